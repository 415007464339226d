/*
 * Shows the fixed text "server error" as a toast for code 500.
 */
package activity

import utils.NumberUtils

/**
 * 挂起显示服务错误提示
 */
suspend fun FirmBargainActivity.ShowServerErrorCoroutine() {
    NumberUtils.showToast("server error")
}
