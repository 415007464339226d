/*
 * Opens LoginCounterActivity when invoked, and passes the result's code to it in the extras under
 * the key "code".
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
    operator fun invoke() {
        // A null context makes the call do nothing, because no activity can be started without
        // one.
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
