/*
 * Opens LoginCounterActivity from the given context, passing the result's code in the intent
 * extras under "code"; it does nothing when the context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

class LoginCounterRedirect(private val context: Context?, private val result: HttpResult<Any>) {
    suspend fun run() {
        if (context != null) {
            val intent = Intent(
                context,
                LoginCounterActivity::class.java
            )
            val mBundle = Bundle()
            mBundle.putInt("code", result.code)
            intent.putExtras(mBundle)
            context.startActivity(intent)
        }
    }
}
