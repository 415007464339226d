/*
 * Shows a fixed "server error" toast, needing no input at all.
 */
package activity

import utils.NumberUtils

class ShowServerErrorLambda {
    operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
