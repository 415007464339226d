/*
 * Shows a fixed "server error" toast, which SubmitRequest uses for code 500.
 */
package activity

import utils.NumberUtils

class ServerErrorToast {
    suspend fun invoke() {
        NumberUtils.showToast("server error")
    }
}
