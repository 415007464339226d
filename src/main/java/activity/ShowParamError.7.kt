/*
 * Shows a fixed parameter-error toast via NumberUtils.showToast.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils

suspend fun CoroutineScope.showParamError() {
    NumberUtils.showToast("param error")
}
