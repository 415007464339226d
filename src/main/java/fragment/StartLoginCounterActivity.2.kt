/*
 * Opens the counter login screen and passes the response code as an extra.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun startLoginCounterActivity(context: Context?, result: HttpResult<*>) {
    // With a null context no screen opens and nothing is reported.
    if (context == null) {
        return
    }
    val toLogin = Intent(context, LoginCounterActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    toLogin.putExtras(bundle)
    context.startActivity(toLogin)
}
