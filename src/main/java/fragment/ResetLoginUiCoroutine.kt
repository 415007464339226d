/*
 * Puts the trade fragment back into its logged-out look. It dismisses progress, clears the
 * trade-login flag, recolours two panels, blanks the account number and shows the login view.
 */
package fragment

import app.UserSession

import com.link_wh.R

import utils.NumberUtils

class ResetLoginUiCoroutine(private val fragment: TradeFragment) {

    suspend fun run() {
        fragment.dismissProgressDialog()
        UserSession.setLoginTradeAccount(false)
        
        fragment.bindView.statusView.setBackgroundColor(NumberUtils.getSkinColor(fragment.context, R.color.bg_1314))
        fragment.bindView.linearRight.setBackgroundColor(NumberUtils.getSkinColor(fragment.context, R.color.bg_1314))
        fragment.bindView.accountNo.text = ""
        
        // Swaps the left frame only when tab 1 is not already showing, so the login view is never
        // added twice.
        if (fragment.tabState != 1) {
            fragment.tabState = 1
            fragment.bindView.frameLeft.removeAllViews()
            fragment.bindView.frameLeft.addView(fragment.loginCounterView)
        }
        fragment.loginCounterView.refreshLoginType()
    }
}
