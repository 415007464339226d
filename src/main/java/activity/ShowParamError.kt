/*
 * Both activity variants toast the same fixed "param error" text. Only coroutines can call the IPO
 * variant.
 */
package activity

import utils.NumberUtils

fun FirmBargainActivity.ShowParamError() {
    utils.NumberUtils.showToast("param error")
}

suspend fun IPOSubscribeActivity.showParamError() {
    NumberUtils.showToast("param error")
}
