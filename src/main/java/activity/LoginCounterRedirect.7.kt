/*
 * Opens LoginCounterActivity from the given context and passes the result's code in a bundle under
 * the "code" key.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

class LoginCounterRedirect(private val context: Context?, private val result: HttpResult<*>) {
    operator fun invoke() {
        // When the context is null, nothing is launched and no error is raised.
        context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
