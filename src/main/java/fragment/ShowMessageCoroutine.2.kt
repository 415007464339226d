/*
 * Shows the given message as a toast through NumberUtils and does nothing else.
 */
package fragment

import utils.NumberUtils

object ShowMessageCoroutine {
    suspend fun run(message: String) {
        NumberUtils.showToast(message)
    }
}
