/*
 * Opens LoginCounterActivity and passes the result's code in the extras under the key "code", so
 * the counter login screen can see which code led there.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 跳转到登录桌台（402错误）
 *
 */
class LoginCounterRedirect(private val context: Context?, private val result: HttpResult<*>) {

    fun execute() {
        // With a null context this does nothing and raises no error.
        context?.let {
            val counterIntent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            counterIntent.putExtras(bundle)
            it.startActivity(counterIntent)
        }
    }
}
