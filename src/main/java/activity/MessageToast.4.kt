/*
 * Shows the message given at construction as a toast when invoked.
 */
package activity

import utils.NumberUtils

class MessageToast(private val message: String) {
    operator fun invoke() {
        NumberUtils.showToast(message)
    }
}
