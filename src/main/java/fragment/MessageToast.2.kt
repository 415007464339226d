/*
 * Holds one message and shows it through NumberUtils.showToast when run is called.
 */
package fragment

import utils.NumberUtils

class MessageToast(
    private val message: String
) {
    suspend fun run() {
        NumberUtils.showToast(message)
    }
}
