/*
 * Opens LoginCounterActivity with the result's code as the int extra "code"; a null context skips
 * navigation.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

/**
 * 跳转到登录计数器页面
 */
suspend fun navigateToLoginCounter(context: Context?, result: HttpResult<*>) {
    context?.let {
        val intent = Intent(it, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
