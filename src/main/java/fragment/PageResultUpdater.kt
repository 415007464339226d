/*
 * Applies a fetch result to QuotesIndexFragment's adapter, views and page counter. Page 1 replaces
 * the whole list, while later pages append to it or mark the end through the adapter's load-more
 * module.
 */
package fragment

import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean

class PageResultUpdater(
    private val result: HttpResult<PageListBean<QuoteBean>>,
    private val fragment: QuotesIndexFragment
) {
    /**
     * A failed response leaves the list, the views and the page number as they were; on a later
     * page it marks load-more as failed so it can be retried.
     */
    fun update() {
        if (result.code == 1) {
            if (fragment.page == 1) {
                // This replaces the list rather than appending to it, and the empty view is shown
                // when the list is null or empty.
                fragment.marketAdapter.setList(result.data?.list)
                if (!result.data?.list.isNullOrEmpty()) {
                    fragment.bindView.recyclerView.visibility = View.VISIBLE
                    fragment.bindView.includedHeader.emptyView.visibility = View.GONE
                } else {
                    fragment.bindView.recyclerView.visibility = View.GONE
                    fragment.bindView.includedHeader.emptyView.visibility = View.VISIBLE
                }
            } else {
                val list = result.data?.list
                // A null or empty list on a later page marks load-more as ended instead of
                // appending.
                if (list != null) {
                    if (!list.isEmpty()) {
                        fragment.marketAdapter.loadMoreModule.loadMoreComplete()
                        fragment.marketAdapter.addData(list)
                    } else {
                        fragment.marketAdapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    fragment.marketAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            // The page advances only when items arrived. Page 2 with 20 items moves to 3, while an
            // empty page stays at 2.
            if (!result.data?.list.isNullOrEmpty()) {
                fragment.page = fragment.page + 1
            }
        } else if (fragment.page > 1) {
            fragment.marketAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
