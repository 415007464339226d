/*
 * Opens the counter login screen and passes the result's code as the "code" extra. With a null
 * context nothing starts and null is returned.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

object LoginCounterRedirectCoroutine {
    suspend fun run(context: Context?, result: HttpResult<*>): Unit? {
        return context?.startActivity(
            Intent(context, LoginCounterActivity::class.java).putExtras(Bundle().apply {
                putInt("code", result.code)
            })
        )
    }
}
