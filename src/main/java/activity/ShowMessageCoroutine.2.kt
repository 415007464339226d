/*
 * Shows the response's msg field as a toast, with no check on its code.
 */
package activity

import bean.HttpResult

import utils.NumberUtils

suspend fun LoginActivity.showMessageCoroutine(r: HttpResult<*>) {
    NumberUtils.showToast(r.msg)
}
