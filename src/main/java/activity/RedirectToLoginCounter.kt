/*
 * Like redirectToLogin but targets LoginCounterActivity, passing the result code under the "code"
 * extra and skipping a null context.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun Context?.redirectToLoginCounter(result: HttpResult<Any>) {
    if (this != null) {
        val intent = Intent(this, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
