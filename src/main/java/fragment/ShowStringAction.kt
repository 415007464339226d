/*
 * Passes the given text unchanged to NumberUtils.showToast for display.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils

internal suspend fun CoroutineScope.showStringAction(text: String) {
    NumberUtils.showToast(text)
}
