package activity

import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.SearchStockBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.applyPageResult(activity: WarrantsCenterActivity, result: HttpResult<PageListBean<SearchStockBean>?>) {
    val listSize = result.data?.list?.size ?: 0
    // Null data, a null list and an empty list all count as empty and show the filter view instead
    // of the list.
    if (listSize == 0) {
        activity.binding.listView.visibility = View.GONE
        activity.binding.filterView.visibility = View.VISIBLE
    } else {
        activity.binding.listView.visibility = View.VISIBLE
        activity.binding.filterView.visibility = View.GONE
    }
    activity.searchAdapter.setList(result.data?.list)
}
