/*
 * Stores a timeline response in TimelineCache under the stock's instrument, refreshes that row's
 * chart in stockAdapter, and re-posts message 3 after 6000 ms while isShow. An empty or missing
 * list can first receive one point built from the stock's quote.
 */
package fragment

import app.MarketStatusCache
import app.TimelineCache
import bean.HttpResult
import bean.StockBaseBean
import bean.TimeLineBean
import bean.TimeLineListBean
import com.link_wh.R
import utils.NumberUtils

suspend fun MarketOverviewFragment.TimeLineUpdateLambda(
    result: HttpResult<TimeLineListBean>,
    bean: StockBaseBean,
    position: Int
) {
    // Missing data or a missing list becomes a new empty mutable list, so the seeding step can
    // still add to it.
    val list = result.data?.list ?: mutableListOf()
    // With no timeline data during trading, seed the chart with the current quote
    if (list.isEmpty()) {
        // The seeded point's time is the market's openTime, or 0 when no status is cached for the
        // region.
        val l = MarketStatusCache.instance.getStatus(
            NumberUtils.getRegionCode(bean.market)
        )?.openTime?: 0L
        if (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(bean.market))?.status == 2) {
            bean.quote?.let {
                list.add(
                    TimeLineBean(
                        l,
                        it.latestPrice,
                        it.vwap,
                        it.volume,
                        it.high,
                        it.low,
                        it.open,
                        it.close
                    )
                )
            }
        }
    }
    // The second field of the cached TimeLineListBean is null, whatever the response held.
    TimelineCache.instance.putItem(
        bean.instrument,
        TimeLineListBean(list, null)
    )
    // R.id.chart is sent as the change payload for the row at position.
    stockAdapter.notifyItemChanged(position, R.id.chart)
    if (isShow) {
        handler?.sendEmptyMessageDelayed(3, 60 * 100)
    }
}
