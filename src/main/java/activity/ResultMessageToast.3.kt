/*
 * Shows a result's msg field as a toast when invoked.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

class ResultMessageToast(private val result: HttpResult<*>) {
    operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
