/*
 * Shows a fixed "param error" toast through NumberUtils; takes no arguments.
 */
package activity

import utils.NumberUtils

fun ParamErrorLambda() {
    NumberUtils.showToast("param error")
}
