/*
 * Shows the search list when a paged search result has items, otherwise falls back to the warrants
 * list, then hands the items to the search adapter.
 */
package activity

import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.SearchStockBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.applyPageResult(activity: WarrantsCenterActivity, result: HttpResult<PageListBean<SearchStockBean>>) {
    // A null data or null list counts as empty, so the warrants list is shown.
    val listSize = result.data?.list?.size ?: 0
    if (listSize == 0) {
        activity.bindingView.searchRv.visibility = View.GONE
        activity.bindingView.warrantsRv.visibility = View.VISIBLE
    } else {
        activity.bindingView.searchRv.visibility = View.VISIBLE
        activity.bindingView.warrantsRv.visibility = View.GONE
    }
    activity.searchListAdapter.setList(result.data?.list)
}
