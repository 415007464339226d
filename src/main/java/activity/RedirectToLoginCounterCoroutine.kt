/*
 * Opens LoginCounterActivity from the given context and passes the result's code as an Int extra
 * under "code". It returns null without navigating when the context is null, and Unit otherwise.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class RedirectToLoginCounterCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) {

    suspend fun invoke(): Any? {
        val activity = context ?: return null
        val intent = Intent(activity, LoginCounterActivity::class.java)
        val bundle = Bundle().apply {
            putInt("code", result.code)
        }
        intent.putExtras(bundle)
        activity.startActivity(intent)
        return Unit
    }
}
