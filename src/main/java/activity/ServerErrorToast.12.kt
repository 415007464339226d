/*
 * When invoked, passes the fixed text "server error" to NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

class ServerErrorToast {
    operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
