/*
 * Toasts the fixed text "param error", which CodeRequestHandler shows for code 400.
 */
package activity

import utils.NumberUtils

suspend fun SMSCodeActivity.ParamErrorToast() {
    NumberUtils.showToast("param error")
}
