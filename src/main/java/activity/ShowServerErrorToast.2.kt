/*
 * Shows the fixed text server error as a toast.
 */
package activity

import utils.NumberUtils

fun OptionLandActivity.showServerError() {
    NumberUtils.showToast("server error")
}
