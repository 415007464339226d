/*
 * When invoked, passes the HTTP result's message to NumberUtils.showToast.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

class ShowErrorMessage(
    private val result: HttpResult<*>,
) {
    operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
