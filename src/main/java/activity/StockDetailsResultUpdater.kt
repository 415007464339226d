/*
 * Stores the result data, picks the detail or IPO path by grey flag, ends the first page's
 * refresh, then sets grey layout visibility.
 */
package activity

import android.view.View
import app.IpoInfoCache
import bean.HttpResult
import bean.StockDetailsBean

internal fun StockDetailsActivity.StockDetailsResultUpdater(result: HttpResult<StockDetailsBean>) {
    stockDetail = result.data
    stockDetail?.let {
        // A missing flag counts as 3, so data without a flag renders the detail panel.
        greyFlag = it.greyFlag ?: 3
        // Grey flags 2, 3 and 4 show the stock detail panel; any other flag caches the IPO info
        if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4) {
            renderStockDetail(it)
        } else {
            it.ipoInfo?.let { ipoInfo ->
                IpoInfoCache.put(market + "|" + symbol, ipoInfo)
            }
        }
    }
    if (binding.viewPager.currentItem == 0) {
        binding.refreshLayout.finishRefresh()
    }
    // Checks the stored greyFlag, so null data keeps the previous flag in charge.
    if (greyFlag != 3 && greyFlag != 2 && greyFlag != 4) {
        binding.greyLayout.visibility = View.GONE
        renderIpoFrom(stockDetail?.ipoInfo)
    } else
        binding.greyLayout.visibility = View.VISIBLE
}
