/*
 * Shows a fixed "server error" toast and takes no input.
 */
package fragment

import utils.NumberUtils

suspend inline fun ServerErrorNotifier() {
    NumberUtils.showToast("server error")
}
