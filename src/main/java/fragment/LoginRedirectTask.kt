/*
 * Opens LoginActivity with the result's code passed in the extras under the key "code"; a null
 * context means nothing is started.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LoginRedirectTask(
    private val context: Context?,
    private val result: HttpResult<Any?>
) {
    
    suspend operator fun invoke() {
        context?.let {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
