/*
 * Ends the refresh as unsuccessful, but only while the first page is showing.
 */
package activity

internal fun StockDetailsActivity.StockDetailsRefreshStopper() {
    if (binding.viewPager.currentItem == 0) {
        binding.refreshLayout.finishRefresh(false)
    }
}
