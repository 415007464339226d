/*
 * Opens LoginCounterActivity with the result's code in the extras under the key "code". It does
 * nothing when the context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class StartLoginCounterAction(
    private val context: Context?,
    private val result: HttpResult<*>,
) {
    suspend fun run() {
        if (context != null) {
            context.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("code", result.code)
                })
            })
        }
    }
}
