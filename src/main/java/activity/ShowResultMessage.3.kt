/*
 * Toasts result.msg as it stands; the result's code is ignored.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

/**
 * 结果消息处理
 */
suspend fun showResultMessage(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
