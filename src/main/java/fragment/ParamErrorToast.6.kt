/*
 * Shows a fixed "param error" toast when the object is invoked.
 */
package fragment

import utils.NumberUtils

class ParamErrorToast {
    operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
