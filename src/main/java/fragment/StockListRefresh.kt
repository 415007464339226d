/*
 * Ends the pull-to-refresh, redraws each row the list covers with payload 200, refreshes quotes,
 * and subscribes the websocket only when it is unsubscribed and the fragment is shown.
 */
package fragment

import bean.StockBaseBean

class StockListRefresh(
    private val market: MarketFragment,
    private val list: List<StockBaseBean>
) {
    suspend operator fun invoke() {
        val binding = market.bindView
        val adapter = market.dapanAdapter

        binding.refreshLayout.finishRefresh()
        for (i in list.indices) adapter.notifyItemChanged(i, 200)
        market.refreshCnQuotes()
        if (!market.subscribed) {
            if (market.isShow) {
                market.ensureWebSocketSubscribed()
            }
        }
    }
}
