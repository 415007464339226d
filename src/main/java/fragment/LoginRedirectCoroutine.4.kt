/*
 * Opens the login screen, passing the result's code as the "code" extra, but only when a context
 * was given; with a null context, start does nothing.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LoginRedirectCoroutine(context:Context?,private val result: HttpResult<*>) {
    private var context: Context? = null
    init {
        this.context = context
    }
    fun start() {
        if (null != context) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context!!.startActivity(intent)
        }
    }
}
