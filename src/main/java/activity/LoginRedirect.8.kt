/*
 * Opens LoginActivity from the given context and carries the result's code in a bundle under the
 * "code" extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

class LoginRedirect(private val context: Context?, private val result: HttpResult<*>) {
    operator fun invoke() {
        // A null context skips the launch without any error, so callers can pass one that may be
        // gone.
        context?.let {
            val suspectedIntellIntent = Intent(it, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            suspectedIntellIntent.putExtras(bundle)
            it.startActivity(suspectedIntellIntent)
        }
    }
}
