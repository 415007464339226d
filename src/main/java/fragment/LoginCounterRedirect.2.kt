/*
 * Opens the login-counter screen and passes the result's status code as the integer extra "code".
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal suspend inline fun <reified T : Any> LoginCounterRedirect(
    context: Context?,
    result: HttpResult<T>
) {
    // With a null context, nothing is launched.
    context?.apply {
        startActivity(Intent(this, LoginCounterActivity::class.java).apply {
            Bundle().also {
                it.putInt("code", result.code)
                putExtras(it)
            }
        })
    }
}
