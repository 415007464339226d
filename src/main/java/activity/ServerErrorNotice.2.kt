/*
 * Shows the fixed "server error" toast through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

class ServerErrorNotice {
    suspend fun run() {
        NumberUtils.showToast("server error")
    }
}
