/*
 * Shows the message carried by the given result as a toast.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

class ResultMessageToast(private val result: HttpResult<*>) {
    suspend fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
