/*
 * Opens LoginCounterActivity from a nullable Context and passes the result code as the "code"
 * extra; a null receiver returns early.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun Context?.counterLoginRedirect(result: HttpResult<*>) {
    val context = this ?: return
    val intent = Intent(context, LoginCounterActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
