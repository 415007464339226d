/*
 * Shows a fixed "param error" toast, needing no input at all.
 */
package activity

import utils.NumberUtils

class ShowParamErrorLambda {
    operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
