/*
 * Ends the pull-to-refresh and redraws the stock rows with a partial update, then refreshes the
 * quotes.
 */
package fragment

import bean.StockBaseBean

fun MarketOverviewFragment.stockListRefresher(stockList: List<StockBaseBean>) {
    bindView.refreshLayout.finishRefresh()
    // The payload 200 marks a partial change, so each row can rebind without being fully redrawn.
    stockList.indices.forEach { position ->
        stockAdapter.notifyItemChanged(position, 200)
    }
    refreshStockQuotes()
    // syncSubscription runs only when the fragment is not yet subscribed and isShow is true.
    if (!subscribed) {
        if (isShow) {
            syncSubscription()
        }
    }
}
