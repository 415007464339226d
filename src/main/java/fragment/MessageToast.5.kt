/*
 * Shows a given string as a toast when run is called.
 */
package fragment

import utils.NumberUtils

class MessageToast(val message: String) {
    fun run() {
        NumberUtils.showToast(message)
    }

}
