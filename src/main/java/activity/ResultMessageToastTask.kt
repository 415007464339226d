package activity

import bean.HttpResult
import utils.NumberUtils

/**
 * Show result message toast
 */
suspend fun ResultMessageToastTask(result: HttpResult<*>) {
    // Shows the response's own message instead of a fixed string.
    NumberUtils.showToast(result.msg)
}
