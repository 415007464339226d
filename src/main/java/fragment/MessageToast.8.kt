/*
 * Shows the given message as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

internal fun messageToast(message: String) {
    NumberUtils.showToast(message)
}
