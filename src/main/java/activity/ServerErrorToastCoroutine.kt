/*
 * Shows the fixed "server error" toast, which the login call uses for code 500.
 */
package activity

import utils.NumberUtils

fun ServerErrorToastCoroutine() {
    NumberUtils.showToast("server error")
}
