/*
 * Starts LoginActivity with the result code in the "code" extra; FetchPageCoroutine calls it on
 * the main thread for code 401.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

// Opens the login screen, passing the result code along.
internal class LoginRedirect(private val context: Context?, private val result: HttpResult<*>) {
    operator fun invoke() {
        // The local copy gives the null check a stable value, and a null context starts nothing.
        val context = context
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
