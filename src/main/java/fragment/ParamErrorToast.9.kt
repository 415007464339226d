/*
 * Shows a fixed toast that reports a parameter error to the user.
 */
package fragment

import utils.NumberUtils

internal fun paramErrorToast() {
    NumberUtils.showToast("param error")
}
