/*
 * Works like the login redirect but opens LoginCounterActivity, which CalendarListLoader uses for
 * code 402. The result code goes in the "code" extra, and a null context does nothing.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun NavigateToLoginCounter(context: Context?, resultEntity: HttpResult<*>) {
    if (null != context) {
        // 跳转到登录页面
        val holdData: Int = resultEntity.code
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", holdData)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
