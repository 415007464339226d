/*
 * Shows a fixed "param error" toast. ApiCallCoroutine calls it on the main dispatcher for code
 * 400.
 */
package fragment

import utils.NumberUtils

suspend fun ParamErrorCoroutine() {
    NumberUtils.showToast("param error")
}
