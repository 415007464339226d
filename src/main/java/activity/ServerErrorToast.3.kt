/*
 * Shows the fixed text "server error" as a toast.
 */
package activity

import utils.NumberUtils

fun serverErrorToast() {
    NumberUtils.showToast("server error")
}
