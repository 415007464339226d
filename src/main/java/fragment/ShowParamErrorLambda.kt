/*
 * Shows the fixed text "param error" as a toast via NumberUtils.
 */
package fragment

import utils.NumberUtils

fun ShowParamErrorLambda() {
    NumberUtils.showToast("param error")
}
