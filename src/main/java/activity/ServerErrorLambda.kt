/*
 * Shows a fixed "server error" toast through NumberUtils; takes no arguments.
 */
package activity

import utils.NumberUtils

fun ServerErrorLambda() {
    NumberUtils.showToast("server error")
}
