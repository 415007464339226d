/*
 * Shows the fixed text "server error" through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

/**
 * 服务器错误处理
 */
suspend fun showServerError() {
    NumberUtils.showToast("server error")
}
