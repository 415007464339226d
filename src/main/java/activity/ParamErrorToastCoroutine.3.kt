/*
 * Shows the fixed "param error" toast each time it is invoked.
 */
package activity

import utils.NumberUtils

internal class ParamErrorToastCoroutine {
    suspend operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
