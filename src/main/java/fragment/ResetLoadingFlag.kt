/*
 * Turns off load-more on the fragment's refresh layout and returns the layout that the call gives
 * back.
 */
package fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout

fun MarketOverviewFragment.resetLoadingFlag(): RefreshLayout {
    return bindView.refreshLayout.setEnableLoadMore(false)
}
