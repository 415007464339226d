/*
 * Pops up the real-info window only when the record's needSupplement flag equals 1.
 */
package fragment

import bean.RealInfoBean

internal suspend fun TradeFragment.SupplementTask(realInfo: RealInfoBean) {
    if (realInfo.needSupplement == 1) {
        realInfoPopWindow.showPopupWindow()
    }
}
