/*
 * Shows the given text as a toast through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

/**
 * 消息显示处理
 */
suspend fun showMessage(msg: String) {
    NumberUtils.showToast(msg)
}
