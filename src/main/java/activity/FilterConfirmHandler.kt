/*
 * Stores the filter choices confirmed in the warrants pop-up on the activity and reloads warrants
 * from page one.
 */
package activity

import bean.FilterTypeBean
import popWindow.WarrantsPopWindow

class FilterConfirmHandler(private val activity: WarrantsCenterActivity) : WarrantsPopWindow.FilterCallback {
    override fun onConfirm(args: List<FilterTypeBean>) {
        activity.lastUpdateTime = System.currentTimeMillis()
        activity.filterTypes.clear()
        activity.filterTypes.addAll(args)
        // Counts options over all types: arg sizes 2 and 3 give 5.
        var filterSize = 0
        for (bean in args) {
            filterSize += bean.args?.size ?: 0
        }
        activity.bindingView.warrantsRv.filterSize = filterSize
        activity.page = 1
        activity.loadWarrants()
    }
}
