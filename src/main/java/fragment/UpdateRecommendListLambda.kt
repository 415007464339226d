/*
 * Finishes the pull-to-refresh and fills the fragment's recommend adapter with the fetched list,
 * then shows the fragment's refresh view as a footer when items exist, or its empty view
 * otherwise.
 */
package fragment

import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean

/**
 * OptionListFragment Lambda 组件：更新推荐列表 UI。
 * 将推荐期权数据写入 RecommendAdapter，并管理空态 / 脚布局的显示。
 */
class UpdateRecommendListLambda(
    private val fragment: OptionListFragment,
    private val result: HttpResult<PageListBean<OptionalsBean>>
) {

    operator fun invoke() {
        fragment.bindView.refreshLayout.finishRefresh(true)
        val adapter = fragment.bindView.optionView.optionRecommendAdapter
        adapter.setList(result.data?.list)
        // Existing empty and footer views are removed first so repeated calls don't add them
        // twice.
        if (adapter.hasEmptyView()) {
            adapter.removeEmptyView()
        }
        if (adapter.hasFooterLayout()) {
            adapter.removeFooterView(fragment.refreshView)
        }
        val list = result.data?.list
        if (list != null && list.isNotEmpty()) {
            adapter.addFooterView(fragment.refreshView)
        } else {
            adapter.setEmptyView(fragment.emptyView)
        }
    }
}
