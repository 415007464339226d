/*
 * Shows the given result's msg as a toast through NumberUtils.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

class ShowResultMessageCoroutine(
    private val result: HttpResult<*>
) {

    suspend fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
