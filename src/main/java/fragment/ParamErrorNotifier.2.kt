/*
 * Shows a fixed "param error" toast and takes no input.
 */
package fragment

import utils.NumberUtils

suspend inline fun ParamErrorNotifier() {
    NumberUtils.showToast("param error")
}
