/*
 * Opens LoginCounterActivity with the HTTP result's code stored under the "code" extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

data class LoginCounterRedirectAction(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    suspend operator fun invoke() {
        // With a null context, nothing starts and nothing is reported, so the redirect is skipped
        // silently.
        context?.let { safeContext ->
            val intent = Intent(safeContext, LoginCounterActivity::class.java)
            val bundle = Bundle().apply {
                putInt("code", result.code)
            }
            intent.putExtras(bundle)
            safeContext.startActivity(intent)
        }
    }
}
