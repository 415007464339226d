/*
 * Starts LoginActivity with the result's code under "code" in its extras when invoked; a null
 * context makes the call do nothing.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LoginRedirectAction(private val context: Context?, private val result: HttpResult<Any>) {
    operator fun invoke() {
        context?.let {
            it.startActivity(Intent(it, LoginActivity::class.java).apply { putExtras(Bundle().apply { putInt("code", result.code) }) })
        }
    }
}
