/*
 * Binds the filter from a filter-list response to the activity's filter popup, skipping null data
 * or filter.
 */
package activity

import bean.FilterListBean
import bean.HttpResult

internal fun applyFilter(result: HttpResult<FilterListBean>, activity: WarrantsCenterActivity) {
    val data = result.data ?: return
    val filter = data.filter ?: return
    val filterPopWindow = activity.filterPopWindow
    filterPopWindow.bindFilterTypes(filter)
}
