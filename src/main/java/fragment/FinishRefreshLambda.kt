package fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout

class FinishRefreshLambda(private val fragment: DiscoverFragment) {
    /**
     * Passes false to the refresh layout's finishRefresh and returns its RefreshLayout result.
     */
    suspend operator fun invoke(): RefreshLayout {
        return DiscoverFragment.bindingOf(fragment).refreshLayout.finishRefresh(false)
    }
}
