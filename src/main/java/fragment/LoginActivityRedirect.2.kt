/*
 * Opens LoginActivity and passes the failing result's code in the extras under the key "code", so
 * the login screen can see why it was opened.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 跳转登录页面（401错误）
 *
 */
class LoginActivityRedirect(private val context: Context?, private val result: HttpResult<*>) {

    fun execute() {
        // With a null context nothing is started and no error is raised.
        context?.let {
            val actIntent = Intent(it, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            actIntent.putExtras(bundle)
            it.startActivity(actIntent)
        }
    }
}
