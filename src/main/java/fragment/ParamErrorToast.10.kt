/*
 * Shows a fixed "param error" toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

internal fun paramErrorToast() {
    NumberUtils.showToast("param error")
}
