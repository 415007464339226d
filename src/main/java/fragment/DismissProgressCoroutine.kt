package fragment

/**
 * Closes the progress dialog after an account delete, and after an order cancel that failed.
 */
internal fun SimulateAssetFragment.dismissProgressCoroutine() {
    dismissProgressDialog()
}

class DismissProgressCoroutine(private val fragment: TradeFragment) {

    suspend fun run() {
        fragment.dismissProgressDialog()
    }
}
