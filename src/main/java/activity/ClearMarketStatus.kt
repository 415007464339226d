/*
 * Refreshes the cached market statuses, then asks the owning activity to refresh.
 */
package activity

import app.MarketStatusCache

private class ClearMarketStatus(
    private val owner: FirmBargainActivity,
) {
    operator fun invoke() {
        MarketStatusCache.refreshStatuses()
        owner.callRefreshMarketStatus()
    }
}
