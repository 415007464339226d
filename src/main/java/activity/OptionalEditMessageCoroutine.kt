/*
 * Shows the msg of any HttpResult as a toast.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

fun messageCoroutine(message: HttpResult<*>) {
    NumberUtils.showToast(message.msg)
}
