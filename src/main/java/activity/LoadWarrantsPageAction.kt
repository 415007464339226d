/*
 * Applies one page of warrant results to the activity. Page 1 replaces the adapter data and
 * updates the empty state. Later pages either append items or end load-more. The page counter
 * moves forward only when items arrived.
 */
package activity

import bean.HttpResult
import bean.PageListBean
import bean.WarrantBean

internal class LoadWarrantsPageAction (
    private val activity: WarrantsCenterActivity,
    private val result: HttpResult<PageListBean<WarrantBean>>
) {

    fun run() {
        if (activity.page == 1) {
            activity.bindingView.warrantsRv.onSuccess()
            // A null data or list counts as size 0 here.
            activity.bindingView.warrantsRv.isEmpty(result.data?.list?.size?:0)
            activity.warrantsAdapter.setList(result.data?.list)
        } else {
            if (result.data?.list?.isNotEmpty() == true) {
                activity.warrantsAdapter.addData(result.data?.list!!)
                activity.warrantsAdapter.loadMoreModule.loadMoreComplete()
            } else {
                activity.warrantsAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // For example, page 2 with 10 items sets page to 3. An empty or null list leaves page
        // unchanged.
        result.data?.list?.let {
            if (it.isNotEmpty()) {
                activity.page++
            }
        }
    }
}
