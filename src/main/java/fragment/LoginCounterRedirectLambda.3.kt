/*
 * Opens LoginCounterActivity and passes the result's code to it as the int extra "code".
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun loginCounterRedirectLambda(context: Context?, result: HttpResult<*>) {
    // A null context launches nothing and raises no error.
    if (context != null) {
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
