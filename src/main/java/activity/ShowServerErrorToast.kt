/*
 * Shows the fixed "server error" toast, used for response code 500.
 */
package activity

import utils.NumberUtils

fun FirmBargainActivity.showServerErrorToast() {
    NumberUtils.showToast("server error")
}
