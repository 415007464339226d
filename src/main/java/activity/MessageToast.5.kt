/*
 * Passes the stored message unchanged to NumberUtils.showToast each time it is invoked.
 */
package activity

import utils.NumberUtils

class MessageToast(
    private val msg: String,
) {
    operator fun invoke() {
        NumberUtils.showToast(msg)
    }
}
