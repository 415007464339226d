/*
 * Toasts a result's msg field unchanged, for either activity. The IPO variant is suspend, so only
 * coroutines can call it.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

fun FirmBargainActivity.ShowResultMessage(it: bean.HttpResult<*>) {
    utils.NumberUtils.showToast(it.msg)
}

suspend fun IPOSubscribeActivity.showResultMessage(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
