/*
 * Shows the result's message text as a toast through NumberUtils.
 */
package activity

import bean.HttpResult

import utils.NumberUtils

fun messageToast(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
