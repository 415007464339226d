/*
 * Shows the fixed "param error" toast, which the login call uses for code 400.
 */
package activity

import utils.NumberUtils

fun ParamErrorToastCoroutine() {
    NumberUtils.showToast("param error")
}
