/*
 * Shows a fixed "server error" toast when the object is invoked.
 */
package fragment

import utils.NumberUtils

class ServerErrorNotice {
    operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
