package fragment

import app.UserSession
import bean.HttpResult
import bean.UserCounterBean

/**
 * 检查结果：需要二次验证时弹出验证对话框，否则更新登录状态
 */
private fun handleLoginResultTask(fragment: TradeAccountFragment2, result: HttpResult<UserCounterBean>) {
    fragment.dismissProgressDialog()
    // Null data counts as no second factor needed, so the session is marked logged in.
    if (result.data?.isNeed2Fa == true) {
        if (!fragment.peekM2faDialogBuilder().isShowing()) {
            fragment.peekAccountTextView().setText(UserSession.getTradeId())
            fragment.peekCodeInput().setText("")
            if (!fragment.peekM2faDialogBuilder().isShowing) {
                fragment.setPendingFlag(true)
                fragment.peekM2faDialogBuilder().show()
            }
        }
    } else {
        UserSession.setLoginTradeAccount(true)
        UserSession.setOpen(true)
        // The wrong-attempt counter is reset to 5 on success.
        UserSession.setFingerPasswordWrongCount(5)
        fragment.syncAccountStatic()
    }
}
