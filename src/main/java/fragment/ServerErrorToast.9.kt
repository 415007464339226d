/*
 * Shows a fixed "server error" toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

internal fun serverErrorToast() {
    NumberUtils.showToast("server error")
}
