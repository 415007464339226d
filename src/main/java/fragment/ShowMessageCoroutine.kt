/*
 * Shows the message text carried by an HTTP result as a toast.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

internal fun showMessageCoroutine(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
