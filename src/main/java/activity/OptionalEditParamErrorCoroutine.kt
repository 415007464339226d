/*
 * Shows a fixed "param error" toast and takes no input.
 */
package activity

import utils.NumberUtils

fun paramErrorCoroutine() {
    NumberUtils.showToast("param error")
}
