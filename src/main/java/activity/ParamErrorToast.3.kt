/*
 * Shows the fixed text "param error" as a toast.
 */
package activity

import utils.NumberUtils

fun paramErrorToast() {
    NumberUtils.showToast("param error")
}
