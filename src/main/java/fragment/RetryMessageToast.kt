/*
 * Shows the message carried by the given result as a toast.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

/**
 * 重试消息提示
 *
 */
class RetryMessageToast(private val result: HttpResult<*>) {

    fun execute() {
        NumberUtils.showToast(result.msg)
    }
}
