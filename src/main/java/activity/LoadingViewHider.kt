package activity

import android.view.View

internal class LoadingViewHider(private val activity: StockDetailsActivity) {
    /**
     * Hides both views together; view changes must run on the main thread.
     */
    suspend operator fun invoke() {
        activity.getBinding().loadingView.visibility = View.GONE
        activity.getBinding().emptyView.visibility = View.GONE
    }
}
