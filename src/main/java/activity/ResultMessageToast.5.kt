/*
 * Toasts the result's msg field, which CodeRequestHandler shows for code 4000.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

suspend fun SMSCodeActivity.ResultMessageToast(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
