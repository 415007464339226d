/*
 * Starts LoginActivity with the HTTP result's code in a Bundle under "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 进入登录界面
 */
fun SearchActivity.navigateToLogin(context: Context?, httpResult: HttpResult<*>) {
    // A null context skips the launch entirely.
    context?.startActivity(Intent(context, LoginActivity::class.java).also {
        it.putExtras(Bundle().apply {
            putInt("code", httpResult.code)
        })
    })
}
