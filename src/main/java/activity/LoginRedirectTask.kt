/*
 * Opens LoginActivity and passes only the result's code, as the integer extra "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

class LoginRedirectTask(private val context: Context?, private val result: HttpResult<*>) {
    fun run() {
        // With a null context no activity is started and run simply returns.
        context?.let { currentContext ->
            val intent = Intent(currentContext, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            currentContext.startActivity(intent)
        }
    }
}
