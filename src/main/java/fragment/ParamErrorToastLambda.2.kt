/*
 * Shows the fixed text "param error" as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

fun paramErrorToastLambda() {
    NumberUtils.showToast("param error")
}
