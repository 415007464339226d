/*
 * When invoked, passes the given message string to NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

class ShowMessage(
    private val msg: String,
) {
    operator fun invoke() {
        NumberUtils.showToast(msg)
    }
}
