/*
 * Shows the given text as a toast through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

/**
 * 展示消息
 */
internal object ShowMessage {
    fun execute(msg: String) {
        NumberUtils.showToast(msg)
    }
}
