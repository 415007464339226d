/*
 * Applies a page of warning items to the fragment's list: page 1 replaces the adapter contents,
 * while later pages append. The page counter only advances when a non-empty list arrives.
 */
package fragment

import android.view.View
import bean.HttpResult
import bean.WarnBean
import bean.WarnListBean

internal fun WarnListUpdate(fragment: WarnListFragment, it: HttpResult<WarnListBean>) {
    if (fragment.page == 1) {
        fragment.bindView.refreshLayout.finishRefresh()
        it.data?.list?.let { list ->
            if (list.isNotEmpty()) {
                fragment.bindView.emptyView.visibility = View.GONE
            } else {
                fragment.bindView.emptyView.visibility = View.VISIBLE
            }
        }
        // Copies each item's isSelect from the current adapter data by instrument; an instrument
        // not shown before starts unselected.
        it.data?.list?.takeIf { it.isNotEmpty() }
            ?.takeIf { fragment.adapter.data.isNotEmpty() }?.let { list ->
                // keep the selection state of items already shown
                val tempMap = HashMap<String, Boolean>()
                fragment.adapter.data.indices.forEach { index ->
                    val bean: WarnBean = fragment.adapter.data[index]
                    tempMap[bean.instrument] = bean.isSelect
                }
                list.indices.forEach { index ->
                    val bean: WarnBean = list[index]
                    bean.isSelect = tempMap[bean.instrument] == true
                }
            }
        // A null list is still passed to setNewInstance, and emptyView is left unchanged in that
        // case.
        fragment.adapter.setNewInstance(it.data?.list?.toMutableList())
    } else {
        it.data?.list?.takeIf { it.isNotEmpty() }?.let { list ->
            fragment.adapter.apply {
                addData(list)
                loadMoreModule.loadMoreComplete()
            }
        } ?: run {
            // An empty or missing page ends load-more.
            fragment.adapter.loadMoreModule.loadMoreEnd(false)
        }
    }
    if (it.data?.list?.isNotEmpty() == true) {
        fragment.page = fragment.page + 1
    }
}
