/*
 * Applies a stock list result to the quotes fragment's notice flipper. It only acts when both data
 * and list are non-null; a null at either level leaves the flipper untouched.
 */
package fragment

import adapter.FlipperAdapter
import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean

internal class FlipperListUpdate(
    private val result: HttpResult<PageListBean<StockBaseBean>>,
    private val quotes: QuotesFragment
) {
    /**
     * Shows the received stock list in the flipper, or hides the flipper when the list is empty.
     */
    fun run() {
        result.data?.let { pageData ->
            pageData.list?.let { list ->
                if (list.isNotEmpty()) {
                    quotes.updateBrokerList(list)
                    quotes.bindView.noticeFlipper.visibility = View.VISIBLE
                    // A new adapter is built on each update and stored on the fragment before
                    // being attached, replacing any previous one.
                    quotes.flipperAdapter = (FlipperAdapter(quotes.mContext, list))
                    quotes.bindView.noticeFlipper.adapter = quotes.flipperAdapter
                    quotes.bindView.noticeFlipper.orientation = 1
                    quotes.bindView.noticeFlipper.startFlipping()
                } else {
                    quotes.bindView.noticeFlipper.visibility = View.GONE
                }
            }
        }
    }
}
