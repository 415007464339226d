/*
 * Starts LoginCounterActivity from any Context, with the HttpResult code in an extras Bundle;
 * FetchStockPage's 402 branch repeats these steps inline.
 */
package fragment

import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

// 携带返回码跳转到 LoginCounterActivity，context 为空时返回 null
fun LaunchLoginCounterAction(context: Context?, result: HttpResult<*>): Unit? {
    // The if-expression is the return value: Unit from startActivity, or null.
    return if (context != null) {
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    } else {
        null
    }
}
