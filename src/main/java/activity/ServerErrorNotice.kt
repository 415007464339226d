/*
 * Shows a fixed "server error" toast through NumberUtils.
 */
package activity

import utils.NumberUtils

class ServerErrorNotice {
    fun show() {
        NumberUtils.showToast("server error")
    }
}
