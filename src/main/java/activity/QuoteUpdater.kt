/*
 * When invoked, renders the bean's quote on the activity through renderQuoteFrom.
 */
package activity

import bean.StockDetailsBean

internal class QuoteUpdater(
    private val activity: StockDetailsActivity,
    private val bean: StockDetailsBean
) {
    suspend operator fun invoke() {
        activity.renderQuoteFrom(bean.quote)
    }
}
