/*
 * Opens LoginCounterActivity from the given context and passes the result's code under the "code"
 * extra. Nothing happens when the context is null, and no error is raised.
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
        context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }

}
