/*
 * Opens LoginCounterActivity from the given context and passes the result's code as the "code"
 * extra. When the context is null, nothing happens.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean

class LoginCounterRedirectAction(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    suspend fun run() {
        // A null context skips the whole redirect without an error.
        context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
