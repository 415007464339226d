/*
 * Opens LoginActivity and passes the result's code as an int extra under the key "code".
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class OpenLoginLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    suspend operator fun invoke() {
        // When context is null, nothing is launched and no error is raised.
        context?.let {
            val loginIntent = Intent(
                it,
                LoginActivity::class.java
            )
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            loginIntent.putExtras(bundle)
            context.startActivity(loginIntent)
        }
    }
}
