/*
 * Shows the message carried by an HttpResult as a toast.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

data class ResultMessageToastAction(
    private val result: HttpResult<*>
) {
    suspend operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
