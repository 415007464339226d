package activity

import t5.f_2

/**
 * Passes false to the layout's b, where refreshRecommendLambda passes true.
 */
internal fun OptionLandActivity.finishRefreshLambda(): f_2 { return binding.refreshLayout.b(false) }
