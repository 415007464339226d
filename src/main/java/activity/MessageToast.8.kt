/*
 * Shows the given message text as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

class MessageToast(private val msg: String) {
    suspend fun invoke() {
        NumberUtils.showToast(msg)
    }
}
