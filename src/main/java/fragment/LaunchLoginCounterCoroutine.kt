/*
 * Starts the login counter activity, carrying the HTTP result's code in a bundle under "code"; a
 * null context skips the launch.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun launchLoginCounterCoroutine(ctx: Context?, result: HttpResult<*>) {
    ctx?.apply {
        val intent = Intent(ctx, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code",result.code)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
