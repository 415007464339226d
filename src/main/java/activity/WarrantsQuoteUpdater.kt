/*
 * Turns a warrant quote reply into the screen: ends the list's loading state, binds the quote, and
 * subscribes only once.
 */
package activity

import bean.HttpResult
import bean.QuoteBean

fun WarrantsCenterActivity.QuoteUpdater(result: HttpResult<QuoteBean>) {
    bindingView.warrantsRv.onSuccess()
    bindQuote(result.data)
    if(!this.subscribed) {
        subscribeQuote()
    }
}
