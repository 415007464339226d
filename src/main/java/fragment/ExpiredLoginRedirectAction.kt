/*
 * Opens LoginActivity with the response's code in a Bundle under the "code" key; run returns
 * without doing anything when the context is null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal class ExpiredLoginRedirectAction(private val context: Context?, private val result: HttpResult<*>) {
    fun run() {
        val c = context ?: return
        val intent = Intent(c, LoginActivity::class.java)
        val bundle = Bundle().apply { putInt("code", result.code) }
        intent.putExtras(bundle)
        c.startActivity(intent)
    }
}
