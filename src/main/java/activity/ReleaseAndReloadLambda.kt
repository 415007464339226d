/*
 * Refreshes the cached market statuses first, then asks the activity to reload its option list.
 */
package activity

import app.MarketStatusCache

class ReleaseAndReloadLambda(private val activity: OptionLandActivity) {
    operator fun invoke() {
        MarketStatusCache.refreshStatuses()
        activity.loadOptionList()
    }
}
