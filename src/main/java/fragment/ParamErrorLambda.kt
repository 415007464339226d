/*
 * Shows a fixed "param error" toast through NumberUtils when invoked.
 */
package fragment

import utils.NumberUtils

class ParamErrorLambda {
    operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
