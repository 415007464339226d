/*
 * Shows the fixed text "param error" through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

/**
 * 参数错误处理
 */
suspend fun showParamError() {
    NumberUtils.showToast("param error")
}
