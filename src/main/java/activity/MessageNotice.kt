/*
 * Shows the given message as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

class MessageNotice(private val message: String) {
    fun show() {
        NumberUtils.showToast(message)
    }
}
