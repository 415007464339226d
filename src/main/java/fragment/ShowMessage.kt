/*
 * Shows any message string to the user as a toast.
 */
package fragment

import utils.NumberUtils

internal fun showMessage(msg: String) {
    NumberUtils.showToast(msg)
}
