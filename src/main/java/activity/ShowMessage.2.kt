/*
 * Shows the given message string as a toast via NumberUtils.
 */
package activity

import utils.NumberUtils

internal class ShowMessage(private val message: String) {
    operator fun invoke() {
        NumberUtils.showToast(message)
    }
}
