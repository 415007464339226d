/*
 * Shows a fixed "param error" toast for the activity.
 */
package activity

import utils.NumberUtils

suspend fun FirmBargainActivity.LogParamErrorCoroutine() {
    NumberUtils.showToast("param error")
}
