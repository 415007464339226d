/*
 * Starts the login activity with the HTTP result's code as the "code" extra; a null context skips
 * the launch.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun launchLoginCoroutine(ctx: Context?, result: HttpResult<*>) {
    ctx?.apply {
        val intent = Intent(ctx, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code",result.code)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
