/*
 * Shows a fixed "param error" toast from the bargain activity.
 */
package activity

import utils.NumberUtils

fun FirmBargainActivity.ShowParamErrorCoroutine(){
    NumberUtils.showToast("param error")
}
