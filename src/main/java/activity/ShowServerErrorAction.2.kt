/*
 * Shows a fixed "server error" toast through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

suspend fun ShowServerErrorAction() {
    NumberUtils.showToast("server error")
}
