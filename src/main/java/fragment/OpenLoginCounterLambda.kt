/*
 * Starts LoginCounterActivity with the result code stored under the "code" extra, and does nothing
 * when the context is null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun OpenLoginCounterLambda(context: Context?, result: HttpResult<Any>) {
    if (context != null) {
        val goto = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        goto.putExtras(bundle)
        context.startActivity(goto)
    }
}
