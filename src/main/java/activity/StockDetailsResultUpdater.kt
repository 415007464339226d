package activity

import android.view.View
import app.IpoInfoCache
import bean.HttpResult
import bean.StockDetailsBean

private fun StockDetailsActivity.StockDetailsResultUpdater(result: HttpResult<StockDetailsBean>) {
    setStockDetail(result.data)
    getStockDetail()?.let {
        // A missing greyFlag defaults to 3, so the detail panel is rendered.
        setGreyFlag(it.greyFlag ?: 3)
        // Grey flags 2, 3 and 4 show the stock detail panel; any other flag caches the IPO info
        if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4) {
            renderStockDetail(it)
        } else {
            it.ipoInfo?.let { ipoInfo ->
                IpoInfoCache.put(getMarket() + "|" + getSymbol(), ipoInfo)
            }
        }
    }
    if (binding.viewPager.currentItem == 0) {
        binding.refreshLayout.w()
    }
    // Same flag set as above; other flags hide the grey layout and render IPO info, which may be
    // null.
    if (greyFlag != 3 && greyFlag != 2 && greyFlag != 4) {
        binding.greyLayout.visibility = View.GONE
        renderIpoFrom(getStockDetail()?.ipoInfo)
    } else
        binding.greyLayout.visibility = View.VISIBLE
}
