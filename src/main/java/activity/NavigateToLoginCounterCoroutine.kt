/*
 * Opens LoginCounterActivity and puts the result code into the intent extras under the key "code"
 * for that screen to read.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

/**
 * 挂起导航到柜台登录页面
 */
suspend fun FirmBargainActivity.NavigateToLoginCounterCoroutine(
    context: Context?,
    result: HttpResult<*>
) {
    // With a null context no intent is built and nothing happens.
    context?.let {
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle().apply {
            putInt("code", result.code)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
