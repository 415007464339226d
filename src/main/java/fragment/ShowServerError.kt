/*
 * Passes the fixed text "server error" to NumberUtils.showToast.
 */
package fragment

import utils.NumberUtils

class ShowServerError {
    fun show() {
        NumberUtils.showToast("server error")
    }
}
