/*
 * Opens LoginActivity with the result's code in the "code" extra, and does nothing when the
 * context is null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    suspend operator fun invoke() {
        // A null context means there is nothing to start the activity from, so the call returns
        // without any effect.
        if (context == null) return
        context.startActivity(Intent(context, LoginActivity::class.java).apply {
            Bundle().apply {
                putInt("code", result.code)
            }.also {
                this.putExtras(it)
            }
        })
    }
}
