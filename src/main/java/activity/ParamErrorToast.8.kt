/*
 * Shows a fixed "param error" toast through NumberUtils, taking no input.
 */
package activity

import utils.NumberUtils

class ParamErrorToast {
    suspend fun invoke() {
        NumberUtils.showToast("param error")
    }
}
