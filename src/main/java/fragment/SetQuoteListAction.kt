package fragment

import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean

internal suspend fun SetQuoteListAction(
    fragment: MarketFragment,
    result: HttpResult<PageListBean<StockBaseBean>>
) {
    fragment.getDapanAdapterOf().setList(result.data?.list)
    // Fetching is skipped when data or list is null, but setList still runs.
    result.data?.list?.let { quotes -> fragment.fetchQuotes(quotes) }
}
