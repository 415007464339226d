/*
 * Opens LoginActivity and passes the result's code as an int extra under the key "code", set
 * through a Bundle. With a null context nothing is started and invoke returns null; otherwise it
 * returns Unit.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class StartLoginLambda(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend CoroutineScope.() -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            Unit
        }
    }
}
