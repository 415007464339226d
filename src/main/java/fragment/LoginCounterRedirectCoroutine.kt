/*
 * Opens LoginCounterActivity from a nullable context and passes the result's code as the "code"
 * extra. A null context launches nothing.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun Context?.LoginCounterRedirectCoroutine(result: HttpResult<*>) {
    this?.let {
        val intent = Intent(it, LoginCounterActivity::class.java)
        val extras = Bundle()
        extras.putInt("code", result.code)
        intent.putExtras(extras)
        it.startActivity(intent)
    }
}
