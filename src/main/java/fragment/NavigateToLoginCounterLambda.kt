/*
 * Opens LoginCounterActivity with the failing result's code as the "code" extra, and does nothing
 * when context is null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * Interface 402，跳转专户登录页
 */
class NavigateToLoginCounterLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    operator fun invoke() {
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            // Only the code is forwarded, so the msg and data of the result are not passed on.
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
