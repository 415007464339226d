/*
 * Shows a fixed "server error" toast and takes no input.
 */
package activity

import utils.NumberUtils

fun serverErrorCoroutine() {
    NumberUtils.showToast("server error")
}
