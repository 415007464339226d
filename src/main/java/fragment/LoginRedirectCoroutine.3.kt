/*
 * Opens LoginActivity and puts the result code in a Bundle under "code". When the context is null,
 * nothing starts.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 跳到登陆页
 */
class LoginRedirectCoroutine(private val context: Context?, private val result: HttpResult<*>) {

    suspend operator fun invoke(){
            context?.let {
                val intent = Intent(it, LoginActivity::class.java)
                val bundle = Bundle()
                // The login screen can read this to see which code sent it there.
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }

    }
}
