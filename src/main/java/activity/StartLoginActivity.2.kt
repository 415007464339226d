/*
 * Opens LoginActivity and passes the result's code under the "code" extra; a null context does
 * nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

/**
 * 开启登录界面
 */
fun startLoginActivity(context: Context?, result: HttpResult<*>) {
    if (context != null) {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        // Only the code is passed on; the message and data stay behind.
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
