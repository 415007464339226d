/*
 * Shows the fixed text "server error" as a toast via NumberUtils.
 */
package fragment

import utils.NumberUtils

fun ShowServerErrorLambda() {
    NumberUtils.showToast("server error")
}
