/*
 * Opens the login screen with the result code in the "code" extra; a null context skips navigation
 * without any error.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import bean.HttpResult

// 登录跳转业务
fun Fragment.LoginActivityRedirectLambda(context: Context?, result: HttpResult<Any>) {
    context?.let {
        val intent = Intent(it, LoginActivity::class.java)
        intent.putExtras(Bundle().apply {
            putInt("code", result.code)
        })
        it.startActivity(intent)
    }
}
