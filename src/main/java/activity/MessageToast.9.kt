/*
 * When invoked, passes the given text to NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

class MessageToast(private val message: String) {
    operator fun invoke() {
        NumberUtils.showToast(message)
    }
}
