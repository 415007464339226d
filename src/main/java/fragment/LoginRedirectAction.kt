/*
 * Opens LoginActivity from the given context and puts the failing result's code into the "code"
 * extra. A null context means nothing happens.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean

class LoginRedirectAction(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    suspend fun run() {
        context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            val bundle = Bundle()
            // The receiving activity can read the triggering code from the "code" extra.
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
