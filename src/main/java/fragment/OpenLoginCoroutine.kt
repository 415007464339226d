/*
 * Starts the login screen with the result's code as an extra, and does nothing when the context is
 * null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 打开登录界面
 */
suspend fun openLogin(context:Context?,result:HttpResult<*>){
    if(context != null) {
        val intent = Intent(context, LoginActivity::class.java)
        val extras = Bundle()
        // The opened activity reads this value under the key "code".
        extras.putInt("code", result.code)
        intent.putExtras(extras)
        context.startActivity(intent)
    }
}
