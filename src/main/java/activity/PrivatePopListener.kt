/*
 * Handles PrivatePopWindow buttons. Confirming closes it, ticks the agreement checkbox and submits
 * login with argument 0, while cancelling only closes it.
 */
package activity

import popWindow.PrivatePopWindow

class PrivatePopListener internal constructor(
    private val window: PrivatePopWindow,
    private val activity: LoginActivity
) : PrivatePopWindow.ConfirmCallback {
    override fun onConfirm() {
        window.dismiss()
        activity.binding().agreementCheck.isChecked = true
        activity.submitLogin(0)
    }

    override  fun cancel() {
        window.dismiss()
    }
}
