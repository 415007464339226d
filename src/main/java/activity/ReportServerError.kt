/*
 * Shows a fixed "server error" toast, called by callApi for code 500.
 */
package activity

import utils.NumberUtils

suspend fun reportServerError() {
    NumberUtils.showToast("server error")
}
