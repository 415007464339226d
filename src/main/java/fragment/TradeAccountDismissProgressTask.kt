/*
 * Resets the fragment's password field to empty, then dismisses its progress dialog.
 */
package fragment

internal suspend inline fun TradeFragment.DismissProgressTask() {
    password = ""
    dismissProgressDialog()
}
