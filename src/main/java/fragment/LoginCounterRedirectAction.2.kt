/*
 * Opens LoginCounterActivity with the response's code in a Bundle under the "code" key; when the
 * context is null, run returns without starting anything.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal class LoginCounterRedirectAction(private val context: Context?, private val result: HttpResult<*>) {
    fun run() {
        val c = context ?: return
        val intent = Intent(c, LoginCounterActivity::class.java)
        val bundle = Bundle().apply { putInt("code", result.code) }
        intent.putExtras(bundle)
        c.startActivity(intent)
    }
}
