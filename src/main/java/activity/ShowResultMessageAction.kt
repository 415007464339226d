/*
 * Shows a toast with the msg carried by an HttpResult.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

suspend fun ShowResultMessageAction(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
