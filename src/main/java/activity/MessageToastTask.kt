/*
 * Shows the given message as a toast each time run is called.
 */
package activity

import utils.NumberUtils

class MessageToastTask(private val msg: String) {
    fun run() {
        NumberUtils.showToast(msg)
    }
}
