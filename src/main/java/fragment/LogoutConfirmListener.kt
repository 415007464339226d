/*
 * Reacts to the logout pop-up's confirm callback by handing control to the trade fragment's
 * account-opening flow.
 */
package fragment

import popWindow.LogoutPopWindow

class LogoutConfirmListener : LogoutPopWindow.LogoutCallBack {

    private val fragment: TradeFragment

    constructor(fragment: TradeFragment) : super() {
        this.fragment = fragment
    }

    override fun onConfirm() {
        fragment.openAccountFlow()
    }
}
