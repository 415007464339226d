/*
 * Opens LoginCounterActivity from the given context, passing the result's code as an int extra
 * named "code"; a null context does nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LoginCounterRedirect(private val context: Context?, private val result: HttpResult<*>) {
    operator fun invoke() {
        context?.also {
            val toLogin = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            // Only the numeric code goes into the bundle; the message and data are not passed.
            bundle.putInt("code", result.code)
            toLogin.putExtras(bundle)
            it.startActivity(toLogin)
        }
    }
}
