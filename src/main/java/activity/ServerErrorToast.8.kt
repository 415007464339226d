/*
 * Toasts the fixed text "server error", which CodeRequestHandler shows for code 500.
 */
package activity

import utils.NumberUtils

suspend fun SMSCodeActivity.ServerErrorToast() {
    NumberUtils.showToast("server error")
}
