/*
 * Opens LoginActivity from the given context, passing the result's code in the extras under
 * "code". Does nothing when the context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal class NavigateToLoginCoroutine(private val context: Context?, private val result: HttpResult<*>) {
    suspend operator fun invoke() {
        context?.let {
            val intent = Intent(context, LoginActivity::class.java)
            val b = Bundle()
            b.putInt("code", result.code)
            intent.putExtras(b)
            it.startActivity(intent)
        }
    }
}
