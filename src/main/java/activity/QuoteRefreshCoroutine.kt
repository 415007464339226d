/*
 * Applies a fetched quote to AddWarnActivity, switches the warning on when a base price is typed
 * and not yet enabled, and schedules a delayed message when the stock code passes
 * hasMarketBalance.
 */
package activity

import android.os.Message
import bean.HttpResult
import bean.QuoteBean
import utils.NumberUtils

internal class QuoteRefreshCoroutine(
    private val activity: AddWarnActivity,
    private val result: HttpResult<QuoteBean>
) {
    fun refresh() {
        val quoteBean = result.data
        activity.setQuoteData(quoteBean)
        val inputPrice = activity.getInputPrice()
        // A blank input becomes "0", so only a typed value other than "0" enables the warning; for
        // example "0.00" still enables it.
        val warnBasePriceStr = if (inputPrice.isBlank()) "0" else inputPrice
        // A base price was entered but the warning is not switched on yet
        if (warnBasePriceStr != "0") {
            if (!activity.isWarnSet()) {
                activity.setWarnEnabled(true)
                activity.updateQuoteView()
            }
        }
        if (NumberUtils.hasMarketBalance(activity.getStockCode())) {
            val message = Message()
            // Message 1 is sent after 3000 ms through the activity's handler; if getHandler
            // returns null, nothing is scheduled.
            message.what = 1
            activity.getHandler()?.sendMessageDelayed(message, 3000)
        }
    }
}
