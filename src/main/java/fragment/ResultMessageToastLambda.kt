package fragment

import bean.HttpResult
import utils.NumberUtils

/**
 * Coroutine lambda for TradeAccountFragment.
 * Shows the result message as a toast.
 */
class ResultMessageToastLambda(
    private val result: HttpResult<*>
) {
    /**
     * Used for code 4000, and only while networkStatus equals 1.
     */
    suspend operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
