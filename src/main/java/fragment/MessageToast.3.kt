/*
 * Shows the message carried by a result as a toast.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

internal suspend inline fun <reified T : Any> MessageToast(result: HttpResult<T>) {
    NumberUtils.showToast(result.msg)
}
