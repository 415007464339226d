/*
 * Toasts the result's msg; callApi uses it for code 4000.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

suspend fun reportMessage(result: HttpResult<Any>) {
    NumberUtils.showToast(result.msg)
}
