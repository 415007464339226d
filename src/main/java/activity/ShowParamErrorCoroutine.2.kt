/*
 * Shows the fixed text "param error" as a toast for code 400.
 */
package activity

import utils.NumberUtils

/**
 * 挂起显示参数错误提示
 */
suspend fun FirmBargainActivity.ShowParamErrorCoroutine() {
    NumberUtils.showToast("param error")
}
