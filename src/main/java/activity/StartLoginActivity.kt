/*
 * Opens LoginActivity with the response code as the "code" extra; a null context does nothing.
 * fetchMarketStatus uses it for 401.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun FirmBargainActivity.startLoginActivity(context: Context?, result: HttpResult<*>) {
    context?.apply {
        val intent = Intent(this, LoginActivity::class.java).apply {
            putExtras(Bundle().apply { putInt("code", result.code) })
        }
        startActivity(intent)
    }
}
