/*
 * Opens the login screen and puts the result's code in the "code" extra. A null context skips the
 * launch and yields null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

object LoginRedirectCoroutine {
    suspend fun run(context: Context?, result: HttpResult<*>): Unit? {
        return context?.startActivity(
            Intent(context, LoginActivity::class.java).putExtras(Bundle().apply {
                putInt("code", result.code)
            })
        )
    }
}
