/*
 * Starts LoginActivity and puts the result's code in a Bundle under the key "code"; a null context
 * skips the launch.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun LaunchLoginAction(context: Context?, result: HttpResult<*>) {
    if (context == null) return
    val intent = Intent(context, LoginActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
