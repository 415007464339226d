/*
 * Opens LoginCounterActivity with the result's code in the "code" extra. A null receiver does
 * nothing.
 */
package activity

import android.content.Context

fun Context?.CounterRedirectOn402(it: bean.HttpResult<*>) {
    if (this != null) {
        val intent = android.content.Intent(this, activity.LoginCounterActivity::class.java)
        val bundle = android.os.Bundle()
        bundle.putInt("code", it.code)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
