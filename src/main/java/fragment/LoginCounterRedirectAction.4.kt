/*
 * Opens LoginCounterActivity and passes the result's code as the "code" extra. Nothing happens
 * when the context is null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal suspend fun LoginCounterRedirectAction(context: Context?, result: HttpResult<*>) {
        // Without a context no activity can be started, so the call returns quietly.
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

}
