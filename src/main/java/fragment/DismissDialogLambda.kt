/*
 * Closes the fragment's progress dialog from a suspend context.
 */
package fragment

suspend fun QuotesIndexFragment.DismissDialogLambda() {
    dismissProgressDialog()
}
