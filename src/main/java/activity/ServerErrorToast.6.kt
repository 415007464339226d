/*
 * Passes the fixed text "server error" to NumberUtils.showToast; RzRqInfoFetcher uses it for code
 * 500.
 */
package activity

import utils.NumberUtils

class ServerErrorToast {
    operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
