/*
 * Starts the login counter screen with the result's code as an extra; a null context skips the
 * launch.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 打开登录计数界面
 */
suspend fun openLoginCounter(context:Context?,result:HttpResult<*>){
    if(context != null) {
        val intent = Intent(context, LoginCounterActivity::class.java)
        val extras = Bundle()
        // Uses the same "code" key that the login screen receives.
        extras.putInt("code",result.code)
        intent.putExtras(extras)
        context.startActivity(intent)
    }
}
