package fragment

import utils.NumberUtils

/**
 * Coroutine lambda for TradeAccountFragment.
 * Shows the "server error" toast.
 */
class ServerErrorToastLambda {
    /**
     * Fixed text for code 500. The caller switches to Main first.
     */
    suspend operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
