/*
 * Applies one page of results to a NewsListFragment. Page 1 replaces the data and toggles
 * emptyLayout, and later pages either append rows or end load-more. The channel key picks
 * newsAdapter or noticeAdapter, and only the noticeAdapter path also copies rows into
 * fragment.newsList. page moves forward only when the result carries at least one row.
 */
package fragment

import android.view.View
import bean.CalendarListBean
import bean.HttpResult
import bean.NewsBean
import utils.StockKeyFormatter

/**
 * 列表刷新回调, 根据回调状态更新adapter数据
 */
fun ListUpdateAction(
    fragment: NewsListFragment,
    channelKey: String,
    result: HttpResult<CalendarListBean>
) {
    var list: List<NewsBean>
    // Page 1 replaces the list and toggles the empty view F; later pages append and settle
    // load-more.
    if (fragment.page == 1) {
        // Channel 9, or the combined key when newsChannel() is "L", uses newsAdapter; all others
        // use noticeAdapter.
        if (channelKey == "9" ||
            ((channelKey == "1,2,5,9,10") && (StockKeyFormatter.newsChannel() == "L"))
        ) {

            // Null data becomes an empty list, so a failed first page shows the empty view.
            list = result.data?.list ?: arrayListOf()
            if (list.size == 0) {
                fragment.bindView.emptyLayout.visibility = View.VISIBLE
            } else {
                fragment.bindView.emptyLayout.visibility = View.GONE
            }
            // setList gets the raw list, which may be null, not the defaulted one.
            fragment.newsAdapter.setList(result.data?.list)
        } else {
            // 更新列表
            fragment.newsList.clear()

            // newsList is cleared above even if this is null, so a failed refresh leaves it empty.
            val beans = result.data?.list

            // A null list leaves newsList cleared but F visibility unchanged.
            beans?.let {
                fragment.newsList.addAll(it)

                if (beans.isNotEmpty()) {
                    fragment.bindView.emptyLayout.visibility = View.GONE
                } else {
                    fragment.bindView.emptyLayout.visibility = View.VISIBLE
                }
            }
            fragment.noticeAdapter.setList(result.data?.list)
        }
    } else {
        if (channelKey == "9" ||
            ((channelKey == "1,2,5,9,10") && (StockKeyFormatter.newsChannel() == "L"))
        ) {
            list = result.data?.list ?: arrayListOf()
            if (list.isNotEmpty()) {
                fragment.newsAdapter.loadMoreModule.loadMoreComplete()
                fragment.newsAdapter.addData(list)
            } else {
                // An empty later page ends load-more. Because page is not advanced below, the page
                // number stays the same.
                fragment.newsAdapter.loadMoreModule.loadMoreEnd(false)
            }
        } else {
            result.data?.list?.let {
                if (it.isNotEmpty()) {
                    fragment.newsList.addAll(it)
                    fragment.noticeAdapter.loadMoreModule.loadMoreComplete()

                    fragment.noticeAdapter.addData(it)
                } else {
                    fragment.noticeAdapter.loadMoreModule.loadMoreEnd(false)
                }
            } ?: run {
                // Null data is treated like an empty page and ends load-more.
                fragment.noticeAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }
    // 成功后页码+1
    if (!result.data?.list.isNullOrEmpty()) {
        // For example, page 1 returning 20 rows moves page to 2; an empty or null list keeps it at
        // 1, so the next request asks for the same page.
        fragment.page++
    }
}
