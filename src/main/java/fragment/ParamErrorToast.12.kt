/*
 * Shows a fixed "param error" toast; ApiResponseHandler uses it for code 400.
 */
package fragment

import utils.NumberUtils

internal fun ParamErrorToast() {
    NumberUtils.showToast("param error")
}
