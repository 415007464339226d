/*
 * Passes the fixed text "server error" to NumberUtils.showToast when run.
 */
package activity

import utils.NumberUtils

class ShowServerErrorAction {
    suspend fun run() {
        NumberUtils.showToast("server error")
    }
}
