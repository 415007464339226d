/*
 * Shows the fixed text "server error" as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

fun serverErrorToastLambda() {
    NumberUtils.showToast("server error")
}
