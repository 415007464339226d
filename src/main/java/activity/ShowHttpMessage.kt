/*
 * Shows the message carried by a response through NumberUtils.showToast.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

fun FirmBargainActivity.showHttpMessage(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
