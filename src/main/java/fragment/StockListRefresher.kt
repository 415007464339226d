package fragment

import bean.StockBaseBean

/**
 * Payload 200 rebinds each row in place. The socket is handled only while unsubscribed and shown.
 */
private fun MarketOverviewFragment.stockListRefresher(stockList: List<StockBaseBean>) {
    binding.refreshLayout.finishRefresh()
    stockList.indices.forEach { position ->
        stockAdapter.notifyItemChanged(position, 200)
    }
    refreshQuotes()
    if (!mSubscribed) {
        if (isShow) {
            handleSocketStatus()
        }
    }
}
