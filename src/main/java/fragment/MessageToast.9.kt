/*
 * Shows the given text as a toast through NumberUtils.showToast.
 */
package fragment

import utils.NumberUtils

internal fun MessageToast(message: String) {
    NumberUtils.showToast(message)
}
