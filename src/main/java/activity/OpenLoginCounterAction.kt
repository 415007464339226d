/*
 * Opens LoginCounterActivity from the given context and passes the result's code as the "code"
 * extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class OpenLoginCounterAction(private val context: Context?, private val result: HttpResult<*>) {
    suspend fun invoke() {
        // With a null context nothing starts and the call just returns.
        context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
