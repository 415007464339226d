/*
 * Opens LoginActivity and puts the result code in the extras under "code". With a null context
 * nothing starts and null is returned.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun launchLoginActivityAction(context: Context?, result: HttpResult<*>): Unit? = context?.let {
    it.startActivity(Intent(it, LoginActivity::class.java).apply {
        putExtras(Bundle().apply {
            putInt("code", result.code)
        })
    })
}
