/*
 * Disables pull-to-refresh on the activity's bound refresh layout.
 */
package activity

suspend fun SimulateFirmBargainActivity.resetFlagCoroutine() =
    getBinding().refreshLayout.setEnableRefresh(false)
