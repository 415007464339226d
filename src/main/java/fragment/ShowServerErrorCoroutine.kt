/*
 * Shows a fixed "server error" toast that does not depend on any request result.
 */
package fragment

import utils.NumberUtils

object ShowServerErrorCoroutine {
    suspend fun run() {
        NumberUtils.showToast("server error")
    }
}
