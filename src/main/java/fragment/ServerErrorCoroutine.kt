/*
 * Shows a fixed "server error" toast. ApiCallCoroutine calls it for code 500.
 */
package fragment

import utils.NumberUtils

suspend fun ServerErrorCoroutine() {
    NumberUtils.showToast("server error")
}
