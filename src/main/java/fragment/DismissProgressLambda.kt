package fragment

/**
 * Coroutine lambda for TradeAccountFragment.
 * Dismisses the progress dialog.
 */
class DismissProgressLambda(
    private val fragment: TradeAccountFragment
) {
    /**
     * Only closes the dialog, on whatever dispatcher the caller uses.
     */
    suspend operator fun invoke() {
        fragment.dismissProgressDialog()
    }
}
