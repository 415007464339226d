/*
 * Shows the fixed "param error" toast through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

class ParamErrorToast {
    suspend fun run() {
        NumberUtils.showToast("param error")
    }
}
