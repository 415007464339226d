/*
 * Refreshes the search history list from a paged result: it rebuilds the footer, shows or hides
 * the history section, then hands the list to the adapter.
 */
package activity

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean
import com.link_wh.R

/**
 * 查询历史中加入最近查询的数据
 *
 * @param data stock list
 */
fun SearchActivity.addHistoryStock(data: HttpResult<PageListBean<StockBaseBean>>) {
    // Clearing footers first keeps repeated calls from stacking clear buttons.
    historyAdapter.removeAllFooterView()
    // A null data or list counts as zero, which hides the section.
    val historyCount = data.data?.list?.size ?: 0
    if (historyCount > 0) {
        historyAdapter.addFooterView(
            LayoutInflater.from(this).inflate(
                R.layout.view_clear_history, FrameLayout(this), true
            ).also {
                it.setOnClickListener {
                    deleteHistory(null)
                }
            })
        bindingView.historyLayout.visibility = View.VISIBLE
    } else {
        bindingView.historyLayout.visibility = View.GONE
    }
    historyAdapter.setList(data.data?.list)
}
