/*
 * Toasts the fixed text "server error" for either activity. Only coroutines can call the IPO
 * variant.
 */
package activity

import utils.NumberUtils

fun FirmBargainActivity.ShowServerError() {
    utils.NumberUtils.showToast("server error")
}

suspend fun IPOSubscribeActivity.showServerError() {
    NumberUtils.showToast("server error")
}
