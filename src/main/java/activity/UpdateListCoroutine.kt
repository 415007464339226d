/*
 * It opens the popup with the IPO list only if data and list are present, the list is non-empty,
 * and the popup is hidden.
 */
package activity

import bean.HttpResult
import bean.IPOBean
import bean.PageListBean

fun MainActivity.UpdateListCoroutine(result: HttpResult<PageListBean<IPOBean>>) {
    var curList: List<IPOBean>? = (result.data ?: return).list ?: return
    if (curList!!.isNotEmpty() && !ipoPopWindow.isShowing()) {
        ipoPopWindow.showPopupWindow()
        ipoPopWindow.updateList(curList)
    }
}
