/*
 * Shows the result list or the empty view, depending on whether the page holds any items, and
 * hides the scroll view in both cases. It then passes the keyword and the list to the adapter.
 */
package activity

import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.SearchStockBean

internal fun SearchActivity.updateSearchResults(
    httpResult: HttpResult<PageListBean<SearchStockBean>>,
    symbol: String,
) {
    val count = httpResult.data?.list?.size ?: 0
    if (count == 0) {
        bindingView.searchResultList.visibility = View.GONE
        bindingView.scrollView.visibility = View.GONE
        bindingView.nestedBinding.emptyView.visibility = View.VISIBLE
    } else {
        bindingView.searchResultList.visibility = View.VISIBLE
        bindingView.scrollView.visibility = View.GONE
        bindingView.nestedBinding.emptyView.visibility = View.GONE
    }
    with(searchAdapter) {
        setKeyword(symbol)
        setList(httpResult.data?.list)
    }
}
