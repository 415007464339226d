/*
 * Shows the given message as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

data class MessageToastAction(
    private val message: String
) {
    suspend operator fun invoke() {
        NumberUtils.showToast(message)
    }
}
