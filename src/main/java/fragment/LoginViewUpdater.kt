/*
 * Applies an asset-check result to the trade fragment, switching between the account panel and the
 * counter login panel. Code 1 sets card colours and swaps in the account view. Code 402 clears the
 * account number, sets the other colour and swaps in loginCounterView. tabState keeps a panel that
 * is already shown from being rebuilt. Other codes change nothing.
 */
package fragment

import app.UserSession
import bean.HttpResult
import com.link_wh.R
import utils.NumberUtils
import views.LoginCounterView

/**
 * 登录状态视图更新器
 *
 * 职责：根据 HTTP 检查结果和登录状态，更新交易账号页面的背景颜色、Tab 显示和账号信息。
 *
 * @param fragment 目标 Fragment 实例，用于操作其视图和状态
 * @param result   验证接口返回的状态码结果
 */
internal class LoginViewUpdater(
    private val result: HttpResult<Any>,
    private val fragment: TradeFragment
) {

    fun update() {
        when (result.code) {
            1 -> {
                // 已登录状态：更新背景色
                fragment.bindView.statusView.setBackgroundColor(
                    NumberUtils.getSkinColor(
                        fragment.requireContext(), R.color.bg_card
                    )
                )
                fragment.bindView.linearRight.setBackgroundColor(
                    NumberUtils.getSkinColor(
                        fragment.requireContext(), R.color.bg_card
                    )
                )
                // 如果不在已登录 Tab，切换并刷新
                if (fragment.tabState != 2) {
                    // The flags are set before the rebuild, so a repeated code-1 result skips this
                    // block.
                    UserSession.isLoginTradeAccount = true
                    fragment.tabState = 2
                    fragment.bindView.frameLeft.removeAllViews()
                    // Right after removeAllViews the frame has no children, so initTabs and
                    // loadRealInfo run before the account view is attached.
                    if (fragment.bindView.frameLeft.childCount == 0 ||
                        fragment.bindView.frameLeft.getChildAt(0) is LoginCounterView
                    ) {
                        fragment.initTabs()
                        fragment.loadRealInfo()
                    }
                    fragment.bindView.frameLeft.addView(fragment.accountView.root)
                }
            }
            402 -> {
                // 未登录状态：清空数据，更新背景色
                UserSession.isLoginTradeAccount = false
                fragment.bindView.accountNo.text = ""
                fragment.bindView.statusView.setBackgroundColor(
                    NumberUtils.getSkinColor(fragment.requireContext(), R.color.bg_1314)
                )
                fragment.bindView.linearRight.setBackgroundColor(
                    NumberUtils.getSkinColor(fragment.requireContext(), R.color.bg_1314)
                )
                // 如果不在登录 Tab，切换并添加登录视图
                if (fragment.tabState != 1) {
                    fragment.tabState = 1
                    fragment.bindView.frameLeft.removeAllViews()
                    fragment.bindView.frameLeft.addView(fragment.loginCounterView)
                }
                // 刷新登录面板状态
                fragment.loginCounterView.refreshLoginType()
            }
        }
    }
}
