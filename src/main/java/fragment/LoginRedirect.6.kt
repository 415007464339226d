/*
 * Opens LoginActivity from the given context and passes the result's code under the "code" extra.
 * A null context means no activity is started and no error is raised.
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

    suspend operator fun invoke() {
        context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
