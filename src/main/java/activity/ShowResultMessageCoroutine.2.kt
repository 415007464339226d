/*
 * Shows the msg of an HttpResult as a toast via NumberUtils.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

private suspend fun ShowResultMessageCoroutine(httpResult: HttpResult<*>) {
    NumberUtils.showToast(httpResult.msg);
}
