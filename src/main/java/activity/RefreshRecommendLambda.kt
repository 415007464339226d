package activity

import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean

internal fun OptionLandActivity.refreshRecommendLambda(result: HttpResult<PageListBean<OptionalsBean>>) {
    val layout = binding.refreshLayout
    layout.b(true)
    // Recommendations load only when the page is null or empty and recommend mode is on.
    if ((result.data == null || result.data.list == null || result.data.list.isEmpty()) && binding.recommendView.isShowRecommend) {
        binding.recommendView.initRecommend()
        // Falls back to the empty state if initRecommend left no items.
        if (binding.recommendView.optionRecommendAdapter.data.size == 0) loadEmptyRecommend()
    }
}
