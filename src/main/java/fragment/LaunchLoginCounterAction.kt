/*
 * Opens LoginCounterActivity and puts the result code in the extras under "code". With a null
 * context nothing starts and the result is null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun launchLoginCounterAction(context: Context?, result: HttpResult<*>): Unit? = context?.let {
    it.startActivity(Intent(it, LoginCounterActivity::class.java).apply {
        putExtras(Bundle().apply {
            putInt("code", result.code)
        })
    })
}
