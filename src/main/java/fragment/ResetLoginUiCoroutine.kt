package fragment

import app.UserSession

import com.link_wh.R

import utils.NumberUtils

class ResetLoginUiCoroutine(private val fragment: TradeAccountFragment2) {

    suspend fun run() {
        fragment.dismissProgressDialog()
        UserSession.setLoginTradeAccount(false)
        
        fragment.binding.tradeLayout.setBackgroundColor(NumberUtils.getSkinColor(fragment.context, R.color.bg_1314))
        fragment.binding.counterLayout.setBackgroundColor(NumberUtils.getSkinColor(fragment.context, R.color.bg_1314))
        fragment.binding.counterId.text = ""
        
        if (fragment.mState != 1) {
            fragment.mState = 1
            fragment.binding.counterAccountLayout.removeAllViews()
            fragment.binding.counterAccountLayout.addView(fragment.logonCounterView)
        }
        fragment.logonCounterView.refreshLoginType()
    }
}
