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
        // A null data or list leaves the flipper as it was; only an empty list hides it.
        result.data?.let { pageData ->
            pageData.list?.let { list ->
                if (list.isNotEmpty()) {
                    // The fragment's broker list is updated with this list before the view shows
                    // it.
                    QuotesFragment.updateBrokerListStatic(quotes, list)
                    QuotesFragment.getBindingStatic(quotes).flipperView.visibility = View.VISIBLE
                    // A new adapter is built on every update and kept on the fragment, then
                    // attached before flipping starts.
                    QuotesFragment.setFlipperAdapterStatic(quotes, FlipperAdapter(QuotesFragment.getContextStatic(quotes), list))
                    QuotesFragment.getBindingStatic(quotes).flipperView.adapter = QuotesFragment.getFlipperAdapterStatic(quotes)
                    QuotesFragment.getBindingStatic(quotes).flipperView.orientation = 1
                    QuotesFragment.getBindingStatic(quotes).flipperView.startFlipping()
                } else {
                    QuotesFragment.getBindingStatic(quotes).flipperView.visibility = View.GONE
                }
            }
        }
    }
}
