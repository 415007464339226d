/*
 * Shows a result's msg text as a toast via NumberUtils.showToast.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils

suspend fun CoroutineScope.showResultMessage(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
