/*
 * Hands the result data to quotes.panKouView, skipping the update when the view is null or
 * detached.
 */
package fragment

import bean.HttpResult
import bean.WDListBean

internal class PanKouDataUpdate(
    private val quotes: QuotesFragment,
    private val result: HttpResult<WDListBean>
) {
    fun run() {
        if (quotes.panKouView?.isAttachedToWindow == true) quotes.panKouView?.setHttpData(result.data)
    }
}
