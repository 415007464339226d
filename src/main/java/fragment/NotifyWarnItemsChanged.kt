/*
 * Marks positions 0 to list size minus one as changed, with payload 200.
 */
package fragment

import bean.StockBaseBean

internal fun NotifyItemsChanged(list: List<StockBaseBean>, fragment: WarnListFragment) {
    for (i in list.indices) {
        fragment.adapter.notifyItemChanged(i, 200)
    }
}
