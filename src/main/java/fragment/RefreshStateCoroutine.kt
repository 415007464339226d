/*
 * Stops the fragment's refresh animation, passing false to mark it unsuccessful.
 */
package fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout

suspend fun MarketOverviewFragment.RefreshStateCoroutine(): RefreshLayout {
    return bindView.refreshLayout.finishRefresh(false)
}
