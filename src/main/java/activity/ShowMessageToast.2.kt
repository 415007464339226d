/*
 * Shows the given text as a toast through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

fun OptionLandActivity.showMessage(msg: String) {
    NumberUtils.showToast(msg)
}
