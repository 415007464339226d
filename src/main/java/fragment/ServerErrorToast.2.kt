/*
 * Shows the fixed text "server error" as a toast each time run is called.
 */
package fragment

import utils.NumberUtils

class ServerErrorToast {
    suspend fun run() {
        NumberUtils.showToast("server error")
    }
}
