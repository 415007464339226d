/*
 * Shows a fixed "param error" toast, used for result code 400.
 */
package fragment

import utils.NumberUtils

internal fun ParamErrorToastLambda() {
    NumberUtils.showToast("param error")
}
