/*
 * Shows a fixed "server error" toast; ApiResponseHandler uses it for code 500.
 */
package fragment

import utils.NumberUtils

internal fun ServerErrorToast() {
    NumberUtils.showToast("server error")
}
