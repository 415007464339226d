package fragment

import popWindow.LogoutPopWindow

class LogoutConfirmListener : LogoutPopWindow.LogoutCallBack {

    private val fragment: TradeAccountFragment2

    constructor(fragment: TradeAccountFragment2) : super() {
        this.fragment = fragment
    }

    override fun onConfirm() {
        fragment.openAccountFlow()
    }
}
