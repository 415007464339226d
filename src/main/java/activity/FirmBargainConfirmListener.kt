/*
 * Handles order-popup confirmation: dismisses the window first, then sends an amend request when
 * the flag is 1, otherwise a new order.
 */
package activity

import popWindow.OrderPopWindow

class FirmBargainConfirmListener(val w: OrderPopWindow, val activity: FirmBargainActivity): OrderPopWindow.OnConfirmListener {
    override fun onConfirm() {
        w.dismiss()
        if (FirmBargainActivity.getGdFlag(activity) == 1)
            FirmBargainActivity.callSubmitAmendOrder(activity) // 改单请求
        else
            FirmBargainActivity.callSubmitOrder(activity)
    }
}
