/*
 * Opens LoginCounterActivity and passes the result's code to it under the key "code".
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend inline fun LoginCounterActivityLauncher(context: Context?, result: HttpResult<*>) {
    // A null context starts nothing and raises no error.
    context?.let { ctx ->
        ctx.startActivity(Intent(ctx, LoginCounterActivity::class.java).apply {
            putExtras(Bundle().apply { putInt("code", result.code) })
        })
    }
}
