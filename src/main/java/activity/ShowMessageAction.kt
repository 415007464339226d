/*
 * Passes the result's msg to NumberUtils.showToast when run.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

class ShowMessageAction(
    private val result: HttpResult<*>,
) {
    suspend fun run() {
        NumberUtils.showToast(result.msg)
    }
}
