/*
 * Opens LoginActivity for an HttpResult, passing the result's code in the extras under the key
 * "code".
 */
package fragment

import activity.LoginActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

class LoginRedirect(val context: Context?, val result: HttpResult<out Any?>) {
    fun run() {
        // A null context skips the launch entirely, so run has no effect.
        context?.run {
            val intent = Intent(
                context,
                LoginActivity::class.java
            )
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
