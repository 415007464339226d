/*
 * Shows a fixed "param error" toast, used for code 400.
 */
package activity

import utils.NumberUtils

internal class ParamErrorToast {
    operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
