/*
 * Opens LoginCounterActivity with the result's code passed in the extras under the key "code"; a
 * null context means nothing is started.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class CounterLoginRedirectTask(
    private val context: Context?,
    private val result: HttpResult<Any?>
) {
    
    suspend operator fun invoke() {
        context?.let {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
