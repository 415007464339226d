/*
 * Refreshes the list screen from one page result: it marks each returned item selected, loads the
 * list into the recommend adapter, then shows either the shared footer or the empty view,
 * depending on whether items came back.
 */
package fragment

import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean

class ApplyPageListResult(
    private val result: HttpResult<PageListBean<OptionalsBean>>,
    private val fragment: OptionalListFragment
) {
    fun apply() {
        // A null data or list skips this; the flags are set before setList, so the adapter
        // receives items already marked selected.
        result.data?.list?.let {
            for (i in it) {
                i.isSelect = true
            }
        }

        val bind = fragment.peekBindView()
        bind.stateView.showContent()

        val adapter = fragment.peekRecommendAdapter()
        adapter.setList(result.data?.list)

        if (adapter.hasEmptyView()) {
            adapter.removeEmptyView()
        }

        val footer = fragment.peekRefreshView()
        // The footer view is taken off before any re-add, so a repeated call does not try to add
        // it while it is still attached.
        if (adapter.hasFooterLayout() || footer.parent != null) {
            adapter.removeFooterView(footer)
        }

        // Example: a 3-item list gets the footer; a null list or 0 items gets the empty view
        // instead.
        if (result.data?.list != null && result.data?.list!!.isNotEmpty()) {
            adapter.addFooterView(footer)
        } else {
            adapter.setEmptyView(fragment.peekEmptyView())
        }
    }
}
