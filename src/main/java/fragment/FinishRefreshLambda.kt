package fragment

import t5.f_2

class FinishRefreshLambda(private val fragment: DiscoverFragment) {
    /**
     * Passes false to the refresh layout's b and returns its f_2 result.
     */
    suspend operator fun invoke(): f_2 {
        return DiscoverFragment.bindingOf(fragment).refreshLayout.b(false)
    }
}
