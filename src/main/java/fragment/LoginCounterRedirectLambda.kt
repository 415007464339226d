/*
 * Opens LoginCounterActivity with the result's code as the int extra "code", or does nothing when
 * the context is null.
 */
package fragment

import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

class LoginCounterRedirectLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    operator fun invoke() {
        context?.let { ctx ->
            val intent = Intent(ctx, LoginCounterActivity::class.java)
            val bundle = Bundle()
            // Only the code is forwarded; the result's message and data are not.
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }
}
