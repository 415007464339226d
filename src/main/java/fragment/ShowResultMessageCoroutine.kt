/*
 * Shows the result's msg as a toast, whatever the result's code is.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

object ShowResultMessageCoroutine {
    suspend fun run(result: HttpResult<*>) {
        NumberUtils.showToast(result.msg)
    }
}
