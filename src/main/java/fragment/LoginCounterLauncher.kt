/*
 * Starts LoginCounterActivity with the result's code under the "code" extra. ApiResponseHandler
 * calls it for code 402; a null context skips it.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun LoginCounterLauncher(context: Context?, result: HttpResult<*>) {
    if (context == null) return
    val intent = Intent(context, LoginCounterActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
