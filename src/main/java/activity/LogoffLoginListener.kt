/*
 * Confirming the logoff popup resubmits the login with argument 1, and cancelling does nothing.
 */
package activity

import popWindow.LogoffLoginPopWindow

class LogoffLoginListener internal constructor(private val activity: LoginActivity) : LogoffLoginPopWindow.LogoffLoginCallBack {
    override fun onConfirm() {
        activity.submitLogin(1)
    }

    override fun cancel() {
    }
}
