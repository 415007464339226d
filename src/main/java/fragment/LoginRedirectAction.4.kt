/*
 * Starts LoginActivity with the result's code under the Int extra "code", built the same way as
 * LoginCounterRedirectAction.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun LoginRedirectAction(context: Context?, it: HttpResult<*>){
    // Null when context is null, so no launch follows.
    val intent = context
        ?.let { context ->
            Intent(
                context,
                LoginActivity::class.java
            )
        }
    val bundle = Bundle()

    bundle.putInt("code", it.code)
    intent?.putExtras(bundle)

    context?.startActivity(intent)
}
