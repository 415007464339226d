/*
 * Opens LoginCounterActivity with the result's code as the "code" extra and does nothing without a
 * context, the same pattern as LoginActivityRedirect.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal class LoginCounterRedirect(
	private val context: Context?,
	private val result: HttpResult<*>
) {
	fun run() {
		if (context != null) {
			val intent = Intent(context, LoginCounterActivity::class.java)
			val bundle = Bundle()
			bundle.putInt("code", result.code)
			intent.putExtras(bundle)
			context.startActivity(intent)
		}
	}
}
