package fragment

import app.MarketStatusCache
import bean.FundsDistDataBean
import utils.NumberUtils

internal suspend fun scheduleRefreshLambda(quotes: QuotesFragment) {
    getFundsDistViewStatic(quotes)?.setHttpData(FundsDistDataBean(null, null, 0))
    if (quotes.isShow) {
        val market = getMarketStatic(quotes)
        if (!NumberUtils.hasMarketBalance(market)) return
        // Polling continues only while the region's cached status is 2; message 5 fires again
        // after 60000 ms.
        if (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(market))?.status == 2) {
            getHandlerStatic(quotes)?.sendEmptyMessageDelayed(5, 60000L)
        }
    }
}
