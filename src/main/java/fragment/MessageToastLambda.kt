package fragment

import utils.NumberUtils

/**
 * Coroutine lambda for TradeAccountFragment.
 * Shows the given message as a toast.
 */
class MessageToastLambda(
    private val msg: String
) {
    /**
     * Fallback for unlisted codes, given an already non-null message.
     */
    suspend operator fun invoke() {
        NumberUtils.showToast(msg)
    }
}
