/*
 * Opens LoginCounterActivity, passing the response code as the "code" extra; a null context does
 * nothing. fetchMarketStatus uses it for 402.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun FirmBargainActivity.startLoginCounterActivity(context: Context?, result: HttpResult<*>) {
    context?.apply {
        val intent = Intent(this, LoginCounterActivity::class.java).apply {
            putExtras(Bundle().apply { putInt("code", result.code) })
        }
        startActivity(intent)
    }
}
