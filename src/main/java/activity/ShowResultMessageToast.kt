/*
 * Shows the message carried by a result as a toast.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

fun OptionLandActivity.showResultMessage(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
