/*
 * Starts LoginActivity with the HttpResult code under key "code" in an extras Bundle, like
 * LaunchLoginCounterAction but with another target.
 */
package fragment

import activity.LoginActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

// 携带返回码跳转到 LoginActivity，context 为空时返回 null
fun LoginRedirectFromMarket(context: Context?, result: HttpResult<*>): Unit? {
    // Callers can test for null to learn whether a launch was attempted.
    return if (context != null) {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    } else {
        null
    }
}
