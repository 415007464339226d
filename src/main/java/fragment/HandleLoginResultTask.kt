/*
 * Hides the progress dialog, then either opens the second-factor dialog with a cleared code field
 * or records the trade login and syncs the account.
 */
package fragment

import app.UserSession
import bean.HttpResult
import bean.UserCounterBean

/**
 * 检查结果：需要二次验证时弹出验证对话框，否则更新登录状态
 */
internal fun handleLoginResultTask(fragment: TradeFragment, result: HttpResult<UserCounterBean>) {
    fragment.dismissProgressDialog()
    // A null data or null flag counts as false, so the login branch runs.
    if (result.data?.isNeed2Fa == true) {
        if (!fragment.m2faDialog.isShowing) {
            fragment.accountTextView.setText(UserSession.getTradeId())
            fragment.codeInput.setText("")
            if (!fragment.m2faDialog.isShowing) {
                fragment.pendingFlag = true
                fragment.m2faDialog.show()
            }
        }
    } else {
        UserSession.setLoginTradeAccount(true)
        UserSession.setOpen(true)
        UserSession.setFingerPasswordWrongCount(5)
        fragment.syncAccount()
    }
}
