/*
 * Opens LoginCounterActivity with the result's code in the "code" extra, and does nothing when the
 * context is null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LoginCounterRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    suspend operator fun invoke() {
        if (context == null) return
        context.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
            // The Bundle is filled first, then copied into the Intent inside also, where this
            // still refers to the Intent.
            Bundle().apply {
                putInt("code", result.code)
            }.also {
                this.putExtras(it)
            }
        })
    }
}
