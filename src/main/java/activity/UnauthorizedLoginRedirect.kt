/*
 * Opens LoginActivity for a failed result, passing the result's code as the "code" extra;
 * RzRqInfoFetcher uses it for code 401.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

class UnauthorizedLoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>,
) {
    operator fun invoke() {
        // With a null context nothing is started.
        context?.let {
            context.startActivity(Intent(context, LoginActivity::class.java).apply {
                putExtras(Bundle().apply { putInt("code", result.code) })
            })
        }
    }
}
