/*
 * After a check call, hides the progress dialog and routes by result code: 1 opens the bargain
 * screen with the quote's identifiers, 402 opens counter login, and any other code does nothing
 * more.
 */
package fragment

import activity.FirmBargainActivity
import activity.LoginCounterActivity
import android.os.Bundle
import bean.HttpResult

// 议价导航业务
fun QuotesFragment.BargainNavigationLambda(result: HttpResult<Any>) {
    dismissProgressDialog()
    when (result.code) {
        1 -> {
            val bundle = Bundle().apply {
                putString("symbol", symbol)
                putString("market", market)
                putInt("securityType", securityType)
                putInt("type", 1)
                putInt("greyFlag", greyFlag)
            }
            startActivity(FirmBargainActivity::class.java, bundle)
        }
        402 -> {
            startActivity(LoginCounterActivity::class.java)
        }
    }
}
