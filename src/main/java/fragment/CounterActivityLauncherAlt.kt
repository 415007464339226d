/*
 * Starts LoginCounterActivity from the given context, with the result's code put in a Bundle under
 * the "code" key. A null context means nothing is started.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

private suspend fun IpoListFragment.counterActivityLauncherAlt(
    context: Context?,
    result: HttpResult<*>,
) {
    if (context != null) {
        context.run {
            val intent = Intent(this, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
