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
    SearchActivity.accessHotAdapter(activity).setList(result.data?.list)
    val stockList = result.data?.list
    // The header and the list are hidden together, so neither shows without the other.
    if (result.data == null || stockList == null || stockList.isEmpty()) {
        SearchActivity.accessBindingView(activity).hotStocksHeader.visibility = View.GONE
        SearchActivity.accessBindingView(activity).hotStocksList.visibility = View.GONE
        return
    }
    val data = result.data?.list?: ArrayList()
    SearchActivity.accessLoadQuotes(activity, data, 0)
    SearchActivity.accessBindingView(activity).hotStocksHeader.visibility = View.VISIBLE
    SearchActivity.accessBindingView(activity).hotStocksList.visibility = View.VISIBLE
}
