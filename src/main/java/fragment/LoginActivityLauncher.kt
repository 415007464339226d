/*
 * Starts LoginActivity from the given context, passing the result's code in a Bundle under the
 * "code" key. With a null context it does nothing.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

private suspend fun IpoListFragment.loginActivityLauncher(
    context: Context?,
    result: HttpResult<*>,
) {
    if (context != null) {
        context.run {
            val intent = Intent(this, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
