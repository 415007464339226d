package fragment

/**
 * Shared by both the success and failure paths of order submission.
 */
internal fun SimulateAssetFragment.dismissProgressCoroutine() {
    dismissProgressDialog()
}
