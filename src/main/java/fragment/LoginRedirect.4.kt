/*
 * Opens LoginActivity when invoked, and passes the result's code in the extras under the key
 * "code". A null context makes the call do nothing.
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
    operator fun invoke() {
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
