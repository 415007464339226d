/*
 * Handles the pop window's submit event by closing the window first and then asking the activity
 * to submit the order.
 */
package activity

import popWindow.OrderSimulatePopWindow

class OrderPopCallback(
    private val orderSimulatePopWindow: OrderSimulatePopWindow,
    private val simulateFirmBargainActivity: SimulateFirmBargainActivity,
) : OrderSimulatePopWindow.OnSubmitListener {
    override fun onSubmit() {
        orderSimulatePopWindow.dismissWindow()
        simulateFirmBargainActivity.triggerSubmitOrder()
    }
}
