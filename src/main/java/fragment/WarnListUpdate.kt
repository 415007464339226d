package fragment

import android.view.View
import bean.HttpResult
import bean.WarnBean
import bean.WarnListBean

internal fun WarnListUpdate(fragment: WarnListFragment, it: HttpResult<WarnListBean>) {
    // Page 1 replaces the adapter data. Later pages append, and load-more ends when the list is
    // null or empty.
    if (pageOf(fragment) == 1) {
        bindingOf(fragment).refreshLayout.finishRefresh()
        // A null list leaves the empty view as it was.
        it.data?.list?.let { list ->
            if (list.isNotEmpty()) {
                bindingOf(fragment).emptyView.visibility = View.GONE
            } else {
                bindingOf(fragment).emptyView.visibility = View.VISIBLE
            }
        }
        it.data?.list?.takeIf { it.isNotEmpty() }
            ?.takeIf { adapterOf(fragment).data.isNotEmpty() }?.let { list ->
                // keep the selection state of items already shown
                val tempMap = HashMap<String, Boolean>()
                adapterOf(fragment).data.indices.forEach { index ->
                    val bean: WarnBean = adapterOf(fragment).data[index]
                    tempMap[bean.instrument] = bean.isSelect
                }
                list.indices.forEach { index ->
                    val bean: WarnBean = list[index]
                    // Items whose instrument was not shown before start unselected.
                    bean.isSelect = tempMap[bean.instrument] == true
                }
            }
        adapterOf(fragment).setNewInstance(it.data?.list)
    } else {
        it.data?.list?.takeIf { it.isNotEmpty() }?.let { list ->
            adapterOf(fragment).apply {
                addData(list)
                loadMoreModule.loadMoreComplete()
            }
        } ?: run {
            adapterOf(fragment).loadMoreModule.loadMoreEnd(false)
        }
    }
    // The page advances only after a non-empty list, so an empty page is requested again.
    if (it.data?.list?.isNotEmpty() == true) {
        setPage(fragment, pageOf(fragment) + 1)
    }
}
