/*
 * Gives dapanAdapter the result's list, which is null when data is missing. A non-null list is
 * then passed to fetchQuotesFor.
 */
package fragment

import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean

internal suspend fun SetQuoteListAction(
    fragment: MarketFragment,
    result: HttpResult<PageListBean<StockBaseBean>>
) {
    fragment.dapanAdapter.setList(result.data?.list)
    result.data?.list?.let { quotes -> fragment.fetchQuotesFor(quotes) }
}
