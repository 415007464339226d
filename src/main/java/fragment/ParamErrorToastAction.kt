/*
 * Shows the fixed text "param error" through NumberUtils.showToast.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils

internal suspend fun CoroutineScope.paramErrorToastAction() {
    NumberUtils.showToast("param error")
}
