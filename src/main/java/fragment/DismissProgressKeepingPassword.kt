/*
 * Hides the fragment's progress dialog and touches no other state.
 */
package fragment

/**
 * 关闭进度提示框
 */
internal fun dismissProgressKeepingPassword(fragment: TradeFragment) {
    fragment.dismissProgressDialog()
}
