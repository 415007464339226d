package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import http.ApiException
import http.ApiServiceFactory

/**
 * Quick trade from the search list (type 3 without a simulated asset): the counter login is
 * checked first; a thrown error becomes a result like any other.
 */
suspend fun createBargainCoroutine(context: Context?, activity: SearchActivity): HttpResult<Any> =
    try {
        ApiServiceFactory.getDefaultServiceWithContext(activity).checkAssetAccount()
    } catch (e: Throwable) {
        ApiException.map(context, e)
    }

/**
 * Code 1 opens the order screen for the picked stock, 402 the counter login; the progress dialog
 * closes whatever the code.
 */
fun SearchActivity.openBargainCoroutine(result: HttpResult<Any>, symbol: String, market: String, securityType: Int) {
    dismissProgressDialog()
    when (result.code) {
        1 -> {
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putInt("securityType", securityType)
            bundle.putInt("type", 1)
            startActivity(Intent(this, FirmBargainActivity::class.java).putExtras(bundle))
        }
        402 -> startActivity(Intent(this, LoginCounterActivity::class.java))
    }
}
