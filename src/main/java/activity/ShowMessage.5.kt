/*
 * Shows the given text as a toast via NumberUtils.showToast.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils

suspend fun CoroutineScope.showMessage(message: String) {
    NumberUtils.showToast(message)
}
