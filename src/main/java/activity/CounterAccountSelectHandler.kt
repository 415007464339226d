/*
 * Passes the account id chosen in the account popup to the activity's account view, which sets it
 * as the mobile number.
 */
package activity

import popWindow.CounterAccountPopWindow

/**
 * 账号选择回调 - 选中后设置手机号
 */
internal class CounterAccountSelectHandler(
        private val activity: LoginCounterActivity
) : CounterAccountPopWindow.OnAccountSelectListener {

    override fun onAccountSelected(accountId: String) {
        activity.binding.accountView.setMobile(accountId)
    }
}
