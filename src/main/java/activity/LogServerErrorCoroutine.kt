/*
 * Shows a fixed "server error" toast for the activity.
 */
package activity

import utils.NumberUtils

suspend fun FirmBargainActivity.LogServerErrorCoroutine() {
    NumberUtils.showToast("server error")
}
