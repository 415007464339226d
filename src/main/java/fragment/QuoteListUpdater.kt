/*
 * Stores a fetched quote page in QuoteCache keyed by market and symbol, then passes the same list,
 * possibly null, to the fragment's cnListAdapter.
 */
package fragment

import app.QuoteCache
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean

class QuoteListUpdater(
    private val result: HttpResult<PageListBean<QuoteBean>>,
    private val fragment: fragment.MarketFragment
) {
    suspend operator fun invoke() {
        result.data?.list?.let { list ->
            // Keyed by "market|symbol"
            val quotes = list.associateBy { quote -> quote.market + "|" + quote.symbol }
            QuoteCache.instance.putAllQuotes(quotes)
        }
        fragment.cnListAdapter.setList(result.data?.list)
    }
}
