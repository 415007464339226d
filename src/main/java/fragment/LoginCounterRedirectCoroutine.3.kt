/*
 * Opens LoginCounterActivity and puts the result code in a Bundle under "code". When the context
 * is null, it does nothing and no activity starts.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 跳到 LoginCounterActivity 重新登陆
 */
class LoginCounterRedirectCoroutine(private val context: Context?, private val result: HttpResult<*>) {
    suspend operator fun invoke(){
        context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            // The opened activity can read this to see which result code caused the redirect.
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }

    }
}
