/*
 * Shows the fixed text "server error" as a toast whenever run is called.
 */
package fragment

import utils.NumberUtils

class ServerErrorToast {
    fun run() {
        NumberUtils.showToast("server error")
    }

}
