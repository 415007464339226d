/*
 * Passes the result's status code to the login screen as the integer extra "code".
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 起登陆页
 */
internal suspend inline fun <reified T : Any> LoginRedirect(
    context: Context?,
    result: HttpResult<T>
) {
    // A null context means no screen is started.
    context?.apply {
        startActivity(Intent(this, LoginActivity::class.java).apply {
            Bundle().also {
                it.putInt("code", result.code)
                putExtras(it)
            }
        })
    }
}
