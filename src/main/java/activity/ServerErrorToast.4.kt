/*
 * Shows a fixed "server error" toast, used for code 500.
 */
package activity

import utils.NumberUtils

internal class ServerErrorToast {
    operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
