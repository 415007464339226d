/*
 * Shows the result's msg as a toast, used for code 4000.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

internal class ResultMessageToast(private val result: HttpResult<*>) {
    operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
