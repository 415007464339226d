/*
 * Starts LoginActivity with the HttpResult code as an int extra named "code"; a null context skips
 * the launch.
 */
package fragment

import activity.LoginActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

class LoginRedirectLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    operator fun invoke() {
        context?.let { ctx ->
            val intent = Intent(ctx, LoginActivity::class.java)
            val bundle = Bundle()
            // Only the code is forwarded, not the message or data.
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }
}
