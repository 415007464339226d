/*
 * Shows the given message as a toast when the object is invoked.
 */
package fragment

import utils.NumberUtils

class MessageNotice(private val message: String) {
    operator fun invoke() {
        NumberUtils.showToast(message)
    }
}
