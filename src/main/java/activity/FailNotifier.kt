/*
 * Switches the warrants list view into its failure state.
 */
package activity

// 加载失败时把状态视图切换为失败状态
fun WarrantsCenterActivity.FailNotifier() {
    bindingView.warrantsRv.onFail()
}
