/*
 * Pushes possibly-null quote data and the trade type into the warrant view, if present.
 */
package fragment

import bean.HttpResult
import bean.QuoteBean

internal fun bindQuoteData(fragment: QuotesFragment, result: HttpResult<QuoteBean?>) {
    fragment.warrantBdView?.setData(fragment.tradeType, result.data)
}
