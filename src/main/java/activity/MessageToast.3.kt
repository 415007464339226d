/*
 * Shows the given text as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

internal class MessageToast(private val message: String) {
    operator fun invoke() {
        NumberUtils.showToast(message)
    }
}
