package activity

import android.view.View
import bean.HotStockBean
import bean.HttpResult
import bean.PageListBean

/**
 * Fills the hot stocks list; hides the section when it is empty, otherwise loads quotes and shows it.
 */
internal suspend fun showHotStocksTask(activity: SearchActivity, result: HttpResult<PageListBean<HotStockBean>>) {
    // Set before the emptiness check, so an empty or missing list also clears what the adapter
    // showed before.
    activity.hotAdapter.setList(result.data?.list)
    val stockList = result.data?.list
    // The header and the list are hidden together, so neither shows without the other.
    if (result.data == null || stockList == null || stockList.isEmpty()) {
        activity.bindingView.emptyText.visibility = View.GONE
        activity.bindingView.shadowLayout.visibility = View.GONE
        return
    }
    val data = result.data?.list?: ArrayList()
    activity.loadQuotes(data, 0)
    activity.bindingView.emptyText.visibility = View.VISIBLE
    activity.bindingView.shadowLayout.visibility = View.VISIBLE
}
