/*
 * Shows the fixed "param error" toast, used for response code 400.
 */
package activity

import utils.NumberUtils

fun FirmBargainActivity.showParamErrorToast() {
    NumberUtils.showToast("param error")
}
