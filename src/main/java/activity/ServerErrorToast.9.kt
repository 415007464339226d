/*
 * Shows a fixed "server error" toast through NumberUtils, taking no input.
 */
package activity

import utils.NumberUtils

class ServerErrorToast {
    suspend fun invoke() {
        NumberUtils.showToast("server error")
    }
}
