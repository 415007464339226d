/*
 * Shows the message text carried by the given result as a toast.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

/**
 * 显示消息
 */
suspend fun showMessage(result:HttpResult<*>){
    NumberUtils.showToast(result.msg)
}
