/*
 * Opens LoginActivity with the result's code in the "code" extra. A null receiver does nothing.
 */
package activity

import android.content.Context

fun Context?.LoginRedirectOn401(it: bean.HttpResult<*>) {
    if (this != null) {
        val intent = android.content.Intent(this, activity.LoginActivity::class.java)
        val bundle = android.os.Bundle()
        bundle.putInt("code", it.code)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
