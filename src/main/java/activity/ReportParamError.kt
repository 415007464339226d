/*
 * Shows a fixed "param error" toast; callApi calls it on code 400.
 */
package activity

import utils.NumberUtils

suspend fun reportParamError() {
    NumberUtils.showToast("param error")
}
