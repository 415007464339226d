/*
 * Opens the login screen and passes the response code as an extra.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun startLoginActivity(context: Context?, result: HttpResult<*>) {
    // With a null context no screen opens and nothing is reported.
    if (context == null) {
        return
    }
    val toLogin = Intent(context, LoginActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    toLogin.putExtras(bundle)
    context.startActivity(toLogin)
}
