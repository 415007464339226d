/*
 * Opens LoginActivity with the result code passed as the "code" extra, and does nothing when the
 * context receiver is null, as callApi may pass one.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun Context?.redirectToLogin(result: HttpResult<Any>) {
    if (this != null) {
        val intent = Intent(this, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
