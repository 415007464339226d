/*
 * Gives asset-fragment coroutines a suspend call that closes the progress dialog.
 */
package fragment

suspend fun SimulateAssetFragment.DismissDialogCoroutine() {
    dismissProgressDialog()
}
