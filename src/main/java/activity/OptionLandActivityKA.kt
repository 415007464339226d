/*
 * Ends the pull-to-refresh as successful and loads the response list into the recommend adapter.
 * The empty view is always cleared first. A non-empty list gets the refreshView footer, while a
 * null or empty one shows emptyView instead.
 */
package activity

import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean

/**
 * 请求网络后，将返回的结果更新到ui上
 */
fun OptionLandActivity.refreshRecommendList(
    res: HttpResult<PageListBean<OptionalsBean>>,
) {
    binding.smartRefreshLayout.finishRefresh(true)
    binding.optionView.optionRecommendAdapter.apply {
        setList(res.data?.list)
        if (hasEmptyView()) {
            removeEmptyView()
        }

        if (hasFooterLayout()) {
            removeFooterView(refreshView)
        }
        if (!res.data?.list.isNullOrEmpty()) {
            addFooterView(refreshView)
        } else {
            setEmptyView(emptyView)
        }
    }
}
