/*
 * Shows the fixed text "param error" as a toast each time run is called.
 */
package fragment

import utils.NumberUtils

class ParamErrorToast {
    suspend fun run() {
        NumberUtils.showToast("param error")
    }
}
