/*
 * Opens the counter login screen with the result code as the "code" extra; nothing happens when
 * the context is null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

// 柜台登录跳转业务
fun QuotesFragment.LoginCounterRedirectLambda(context: Context?, result: HttpResult<Any>) {
    context?.let {
        val intent = Intent(it, LoginCounterActivity::class.java)
        intent.putExtras(Bundle().apply {
            putInt("code", result.code)
        })
        it.startActivity(intent)
    }
}
