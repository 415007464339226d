/*
 * Opens the login screen with the result's code in the extras under "code"; nothing happens when
 * context is null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun LoginRedirect(context: Context?, mapHttpResult: HttpResult<*>) {
    context?.let {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", mapHttpResult.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
