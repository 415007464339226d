/*
 * Shows a fixed server error toast when run is called.
 */
package activity

import utils.NumberUtils

class ServerErrorToastTask {
    fun run() {
        NumberUtils.showToast("server error")
    }
}
