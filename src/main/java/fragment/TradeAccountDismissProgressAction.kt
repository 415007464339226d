/*
 * Wraps the fragment's dismissProgressDialog call as a suspendable invokable action.
 */
package fragment

/**
 * 关闭进度对话框的动作
 */
class DismissProgressAction(
    private val tradeAccountFragment: TradeFragment
) {
    suspend operator fun invoke() {
        tradeAccountFragment.dismissProgressDialog()
    }
}
