/*
 * Shows the given message as a toast.
 */
package fragment

import utils.NumberUtils

internal fun ToastMessage(msg: String) {
    NumberUtils.showToast(msg)
}
