/*
 * Passes the fixed text "param error" to NumberUtils.showToast.
 */
package fragment

import utils.NumberUtils

class ShowParamError {
    fun show() {
        NumberUtils.showToast("param error")
    }
}
