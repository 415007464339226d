/*
 * Shows the given non-null message string as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

class ShowStringMessageCoroutine(
    private val message: String
) {

    suspend fun invoke() {
        NumberUtils.showToast(message)
    }
}
