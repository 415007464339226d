package fragment

import t5.f_2

suspend fun MarketOverviewFragment.RefreshStateCoroutine(): f_2 {
    // Passes false and returns the call's result unchanged.
    return binding.refreshLayout.b(false)
}
