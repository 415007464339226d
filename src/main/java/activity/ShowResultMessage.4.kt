/*
 * Shows the result's msg as a toast, passing it on without a null check.
 */
package activity

import bean.EnumConfigBean
import bean.HttpResult
import utils.NumberUtils

/**
 * 展示返回结果中的消息
 */
internal object ShowResultMessage {
    fun execute(body: HttpResult<EnumConfigBean>) {
        NumberUtils.showToast(body.msg)
    }
}
