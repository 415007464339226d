/*
 * Clears the fund distribution view, then schedules message 5 one minute later, but only when the
 * fragment is shown, the market has a balance and its cached region status is 2.
 */
package fragment

import app.MarketStatusCache
import bean.FundsDistDataBean
import utils.NumberUtils

internal suspend fun scheduleRefreshLambda(quotes: QuotesFragment) {
    quotes.fundsDistView?.setHttpData(FundsDistDataBean(null, null, 0))
    if (quotes.isShow) {
        val market = quotes.market
        if (!NumberUtils.hasMarketBalance(market)) return
        if (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(market))?.status == 2) {
            quotes.handler?.sendEmptyMessageDelayed(5, 60000L)
        }
    }
}
