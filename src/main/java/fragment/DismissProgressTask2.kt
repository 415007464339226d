package fragment

/**
 * 关闭进度提示框
 */
internal fun dismissProgressTask2(fragment: TradeAccountFragment2) {
    // Delegates entirely to the fragment; no session state is touched here.
    fragment.dismissProgressDialog()
}
