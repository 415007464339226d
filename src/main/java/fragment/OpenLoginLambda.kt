/*
 * Starts LoginActivity, passing the result code as the "code" extra, and does nothing when no
 * context is given.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun OpenLoginLambda(context: Context?, result: HttpResult<Any>) {
    if (context != null) {
        val goto = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        goto.putExtras(bundle)
        context.startActivity(goto)
    }
}
