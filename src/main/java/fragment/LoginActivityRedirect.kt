/*
 * Opens LoginActivity from the given context and passes the result's code as the "code" extra. It
 * does nothing when the context is null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal class LoginActivityRedirect(
	private val context: Context?,
	private val result: HttpResult<*>
) {
	fun run() {
		if (context != null) {
			val intent = Intent(context, LoginActivity::class.java)
			val bundle = Bundle()
			bundle.putInt("code", result.code)
			intent.putExtras(bundle)
			context.startActivity(intent)
		}
	}
}
