/*
 * Applies a fetched page of trades to the fragment's list and sizes the list panel. The stored
 * trades are replaced only when the first record's tradeTime differs from lastDate, and a
 * replacement also resets the page to 1. The adapter then receives the page built by
 * buildPageTrades. When the store is empty, the panel is hidden.
 */
package fragment

import android.view.View
import android.widget.LinearLayout
import bean.HttpResult
import bean.MXBean
import bean.PageListBean
import me.jessyan.autosize.utils.ScreenUtils
import utils.NumberUtils

fun TimeSharingFragment.TradeListUpdater(result: HttpResult<PageListBean<MXBean>>) {
    result.data?.list?.let { lis: List<MXBean> ->
        if (lis.isNotEmpty()&& this.lastDate != lis[0].tradeTime) {
            this.lastDate = lis[0].tradeTime
            currentPage = 1 // 每次数据更新重置页码
            trades.clear()
            trades.addAll(lis)
        }
    }

    if (trades.isNotEmpty()) {
        adapter.setList(buildPageTrades())
        adapter.updatePrevClose(prevClose,precision)
        val params = bindView.tradeListLayout.layoutParams as LinearLayout.LayoutParams
        params.bottomMargin = NumberUtils.dpToPx(15f)
        params.rightMargin = NumberUtils.dpToPx(7f)

        // The width is 31% of screen size index 1 in landscape and of index 0 otherwise; for
        // example, 1080 gives 334.
        if(landscape){
            params.width = (ScreenUtils.getScreenSize(context)[1]*0.31).toInt()
        }else{
            params.width = (ScreenUtils.getScreenSize(context)[0]*0.31).toInt()
        }
        bindView.tradeListLayout.layoutParams = params
        bindView.tradeListLayout.visibility = View.VISIBLE

    } else {
        adapter.setList(arrayListOf())
        bindView.tradeListLayout.visibility = View.GONE
    }
}
