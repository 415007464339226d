/*
 * Toasts the message carried by any HTTP result, whatever its data type.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

internal fun showResultMessage(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
