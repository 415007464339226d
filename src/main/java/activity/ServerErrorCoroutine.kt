/*
 * Shows the fixed text "server error" as a toast, whatever the actual failure.
 */
package activity

import utils.NumberUtils

suspend fun LoginActivity.serverErrorCoroutine() {
    // 服务请求错误
    NumberUtils.showToast("server error")
}
