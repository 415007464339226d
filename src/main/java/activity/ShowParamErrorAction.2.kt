/*
 * Shows a fixed "param error" toast through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

suspend fun ShowParamErrorAction() {
    NumberUtils.showToast("param error")
}
