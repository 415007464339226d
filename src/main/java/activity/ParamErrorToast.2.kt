/*
 * Shows a fixed "param error" toast, which SubmitRequest uses for code 400.
 */
package activity

import utils.NumberUtils

class ParamErrorToast {
    suspend fun invoke() {
        NumberUtils.showToast("param error")
    }
}
