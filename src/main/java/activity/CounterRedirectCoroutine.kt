/*
 * Opens LoginCounterActivity with the result's code stored as the "code" extra; if context is
 * null, nothing is started.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun counterRedirectCoroutine(context: Context?, result: HttpResult<*>) {
    context?.apply {
        val intent = Intent(this, LoginCounterActivity::class.java)
        var bundle = Bundle()
        bundle.apply {
            putInt("code", result.code)
        }
        intent.putExtras(bundle)
        this.startActivity(intent)
    }
}
