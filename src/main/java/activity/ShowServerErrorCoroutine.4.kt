/*
 * Shows the fixed text "server error" as a toast via NumberUtils.
 */
package activity

import utils.NumberUtils

private suspend fun ShowServerErrorCoroutine() {
    NumberUtils.showToast("server error");
}
