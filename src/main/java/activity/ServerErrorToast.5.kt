/*
 * Shows a fixed "server error" toast when invoked.
 */
package activity

import utils.NumberUtils

class ServerErrorToast {
    operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
