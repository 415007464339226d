/*
 * Shows the result's stock list in the adapter, then requests quotes for that list.
 */
package fragment

import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean

suspend fun MarketOverviewFragment.SetAdapterListCoroutine(listResult: HttpResult<PageListBean<StockBaseBean>>) {
    stockAdapter.setList(listResult.data?.list)

    // Quotes are skipped when data or list is null.
    listResult.data?.apply {
        list?.apply {
            requestQuotes(this)
        }
    }
}
