/*
 * Shows a fixed "server error" toast from the bargain activity.
 */
package activity

import utils.NumberUtils

fun FirmBargainActivity.ShowServerErrorCoroutine(){
    NumberUtils.showToast("server error")
}
