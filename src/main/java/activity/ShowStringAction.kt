/*
 * Passes the given text unchanged to NumberUtils.showToast when run.
 */
package activity

import utils.NumberUtils

class ShowStringAction(
    private val text: String,
) {
    suspend fun run() {
        NumberUtils.showToast(text)
    }
}
