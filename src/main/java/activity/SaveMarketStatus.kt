/*
 * Caches a fetched market status for the owner's market, then triggers the owner's refresh.
 */
package activity

import app.MarketStatusCache
import bean.HttpResult
import bean.MarketStatusBean
import utils.NumberUtils

internal class SaveMarketStatus(
    private val owner: FirmBargainActivity,
    private val source: HttpResult<MarketStatusBean>,
) {
    operator fun invoke() {
        // The cache key is the region code derived from the owner's market.
        MarketStatusCache.putStatus(NumberUtils.getRegionCode(owner.market), source.data)
        owner.refreshMarketStatus()
    }
}
