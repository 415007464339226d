/*
 * Opens LoginCounterActivity with the result's code under the "code" extra, and does nothing when
 * the context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class StartLoginCounterLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    operator fun invoke() {
        context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            // Only the code travels with the intent, not the rest of the result.
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
