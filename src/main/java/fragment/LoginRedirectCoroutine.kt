/*
 * Opens LoginActivity with the result's code under the "code" extra. A null context skips the
 * launch entirely.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun Context?.LoginRedirectCoroutine(result: HttpResult<*>) {
    this?.let {
        val intent = Intent(it, LoginActivity::class.java)
        val extras = Bundle()
        extras.putInt("code", result.code)
        intent.putExtras(extras)
        it.startActivity(intent)
    }
}
