package fragment

import utils.NumberUtils

/**
 * Coroutine lambda for TradeAccountFragment.
 * Shows the "param error" toast.
 */
class ParamErrorToastLambda {
    /**
     * Fixed text for code 400. The caller switches to Main first.
     */
    suspend operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
