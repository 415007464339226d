package activity

import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.SearchStockBean

internal fun SearchActivity.updateSearchResults(
    httpResult: HttpResult<PageListBean<SearchStockBean>>,
    symbol: String,
) {
    // A null data or list counts as zero results and shows the empty view; history is hidden in
    // both branches.
    val count = httpResult.data?.list?.size ?: 0
    if (count == 0) {
        binding.rvSearchResult.visibility = View.GONE
        binding.layoutHistory.visibility = View.GONE
        binding.layoutEmpty.emptyView.visibility = View.VISIBLE
    } else {
        binding.rvSearchResult.visibility = View.VISIBLE
        binding.layoutHistory.visibility = View.GONE
        binding.layoutEmpty.emptyView.visibility = View.GONE
    }
    with(searchAdapter) {
        setKeyword(symbol)
        setList(httpResult.data?.list)
    }
}
