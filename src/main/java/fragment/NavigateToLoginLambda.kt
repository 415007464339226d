/*
 * Opens LoginActivity with the failing result's code as the "code" extra, and does nothing when
 * context is null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * Interface 401，跳转登录页
 */
class NavigateToLoginLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    operator fun invoke() {
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            // Only the code is forwarded, so the login screen cannot see the msg or data.
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
