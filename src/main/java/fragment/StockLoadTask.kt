/*
 * Ends the market list's pull-to-refresh by passing false to finishRefresh.
 */
package fragment

class StockLoadTask(
    private val market: MarketFragment
) {
    suspend operator fun invoke() = market.bindView.refreshLayout.finishRefresh(false)
}
