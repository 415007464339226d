/*
 * Passes the message field of any HttpResult to NumberUtils.showToast.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils

internal suspend fun CoroutineScope.showMessageAction(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
