/*
 * Marks each position from 0 to the list's size minus one as changed, with payload 200, on one
 * adapter.
 */
package activity

import bean.StockBaseBean

/**
 * 批量处理数据项变化
 *
 * @param type 0 刷新 mAdapter，1 刷新 mHistoryAdapter
 */
fun SearchActivity.notifyItemsChanged(
    jsonArray: List<StockBaseBean>,
    type: Int
) {
    for (i in jsonArray.indices) {
        // Other type values notify nothing.
        when (type) {
            0 -> hotAdapter.notifyItemChanged(i, 200)
            1 -> historyAdapter.notifyItemChanged(i, 200)
        }
    }
}
