/*
 * Hides both the loading view and the empty view in the given activity's binding.
 */
package activity

import android.view.View

internal class LoadingViewHider(private val activity: StockDetailsActivity) {
    suspend operator fun invoke() {
        activity.binding.loadingView.visibility = View.GONE
        activity.binding.emptyView.visibility = View.GONE
    }
}
