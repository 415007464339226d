/*
 * Opens LoginActivity with the result's code in the int extra "code". It returns Unit once the
 * activity is started, or null when no context was given.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class OpenLoginAction(private val context: Context?, private val result: HttpResult<*>) {
  suspend operator fun invoke(): Unit? {
    if (context != null) {
      val intent = Intent(context, LoginActivity::class.java)
      val bundle = Bundle()
      bundle.putInt("code", result.code)
      intent.putExtras(bundle)
      context.startActivity(intent)
      return Unit
    }
    return null
  }
}
