/*
 * Opens LoginActivity with the result code in the "code" Bundle extra; if the Context receiver is
 * null, it returns without starting anything.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

private fun Context?.loginRedirect(result: HttpResult<*>) {
    val context = this ?: return
    val intent = Intent(context, LoginActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
