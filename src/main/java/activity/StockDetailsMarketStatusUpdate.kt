/*
 * Sets the market status text on the stock details screen and passes the status data to the pager.
 * Security statuses 3, 6 and 9 use fixed string resources. Any other status uses statusStr from
 * result.data, or "--" when data or statusStr is null.
 */
package activity

import bean.HttpResult
import bean.MarketStatusBean
import bean.QuoteBean

import com.link_wh.R

import utils.NumberUtils

internal suspend inline fun StockDetailsMarketStatusUpdate(
    quote: QuoteBean,
    activity: StockDetailsActivity,
    result: HttpResult<MarketStatusBean?>
) {
    val status = when (quote.securityStatus) {
        3 -> {
            NumberUtils.getStringSafe(activity, R.string.s_tp)
        }
        6 -> {
            NumberUtils.getStringSafe(activity, R.string.s_lstp)
        }
        9 -> {
            NumberUtils.getStringSafe(activity, R.string.s_ts1)
        }
        else -> {
            result.data?.statusStr ?: "--"
        }
    }
    activity.binding.tvMarketStatus.text = status
    // Skipped when pagerAdapter is null; the adapter may receive null data.
    activity.pagerAdapter?.updateMarketStatus(result.data)
}
