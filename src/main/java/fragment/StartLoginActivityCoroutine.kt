/*
 * Opens the login screen with the HTTP result's code in a "code" extra, and does nothing when the
 * context is null.
 */
package fragment

import activity.LoginActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

class StartLoginActivityCoroutine(private val activity: Context?, private val result: HttpResult<*>) {

    suspend fun run() {
        
        activity?.let { a ->
            val intent = Intent(a, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            a.startActivity(intent)
        }
    }
}
