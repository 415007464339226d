/*
 * Marks the refresh as successful. If the result holds no items and recommendations are shown, it
 * initialises them and loads a page when the adapter is still empty.
 */
package activity

import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean

internal fun OptionLandActivity.refreshRecommendLambda(result: HttpResult<PageListBean<OptionalsBean>>) {
    val layout = binding.smartRefreshLayout
    layout.finishRefresh(true)
    if ((result.data == null || result.data.list == null || result.data.list.isEmpty()) && binding.optionView.isShowRecommend) {
        binding.optionView.initRecommend()
        if (binding.optionView.optionRecommendAdapter.data.size == 0) loadRecommendPage()
    }
}
