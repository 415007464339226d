/*
 * Starts LoginCounterActivity with the result code in the "code" extra; FetchPageCoroutine calls
 * it on the main thread for code 402.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

// Opens the counter login screen, passing the result code along.
internal class AccountRedirect(private val context: Context?, private val result: HttpResult<*>) {
    operator fun invoke() {
        // A null context means nothing is started and no error is raised.
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
