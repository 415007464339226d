/*
 * Shows a fixed "server error" toast; it takes no input.
 */
package fragment

import utils.NumberUtils

class ShowServerErrorCoroutine {

    suspend fun run() {
        NumberUtils.showToast("server error")
    }
}
