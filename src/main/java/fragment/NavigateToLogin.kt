/*
 * Opens LoginActivity with the result code in a Bundle under "code"; a null context does nothing.
 * CalendarListLoader calls it on the main dispatcher for code 401.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 处理登录重定向
 */
suspend fun NavigateToLogin(context: Context?, resultEntity: HttpResult<*>) {
    if (context != null) {
        // 跳转到登录页面
        val holdData = resultEntity.code
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", holdData)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
