/*
 * Shows the msg carried by an HttpResult as a toast.
 */
package activity

import bean.HttpResult

import utils.NumberUtils

suspend inline fun ResultMessageToast(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
