/*
 * Opens LoginCounterActivity from the given context, passing the result's code as the "code"
 * extra, and does nothing when context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun RedirectToLoginCounterRetry(context: Context?, result: HttpResult<*>){
    context?.run {
        startActivity(Intent(context, LoginCounterActivity::class.java).apply {
            putExtras(Bundle().apply {
                putInt("code", result.code)
            })
        })
    }
}
