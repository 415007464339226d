/*
 * Shows a fixed "param error" toast; it takes no input.
 */
package fragment

import utils.NumberUtils

class ShowParamErrorCoroutine {

    suspend fun run() {
        NumberUtils.showToast("param error")
    }
}
