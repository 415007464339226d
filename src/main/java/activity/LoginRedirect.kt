/*
 * Opens LoginActivity with the result's code under the "code" extra, and does nothing when the
 * context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

/** 跳转登录。 */
internal class LoginRedirect(private val context: Context?, private val result: HttpResult<*>) {
  operator fun invoke() {
    context?.apply {
      val intent = Intent(this, LoginActivity::class.java)
      val bundle = Bundle().apply { putInt("code", result.code) }
      // The bundle is attached before starting, so the screen can read the code.
      intent.apply { putExtras(bundle) }.apply { startActivity(this) }
    }
  }
}
