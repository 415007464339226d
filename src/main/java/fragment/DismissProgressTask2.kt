package fragment

/**
 * 关闭进度提示框
 */
internal fun dismissProgressTask2(fragment: TradeFragment) {
    // Delegates entirely to the fragment; no session state is touched here.
    fragment.dismissProgressDialog()
}
