/*
 * Starts LoginCounterActivity and passes the result's code as the Int extra "code".
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

//携带code跳转到LoginCounterActivity
fun LoginCounterRedirectAction(context: Context?, it: HttpResult<*>){
    val intent = context
        ?.let { context ->
            Intent(
                context,
                LoginCounterActivity::class.java
            )
        }
    val bundle = Bundle()

    bundle.putInt("code", it.code)
    intent?.putExtras(bundle)

    // With a null context no Intent exists, so nothing is started and the Bundle goes unused.
    context?.startActivity(intent)
}
