/*
 * Opens LoginActivity with the result's code in the "code" extra, so that screen can see which
 * code sent it there; a null context makes start do nothing.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class StartLoginActivity(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    fun start() {
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
