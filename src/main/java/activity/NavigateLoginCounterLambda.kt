/*
 * Opens LoginCounterActivity with the result code under the extra "code"; a null context makes the
 * call do nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun navigateLoginCounterLambda(context: Context?, result: HttpResult<*>) {
    context?.let {
        val intent = Intent(it, LoginCounterActivity::class.java)
        intent.putExtras(Bundle().apply { putInt("code", result.code) })
        it.startActivity(intent)
    }
}
