/*
 * Shows the fixed text "param error" as a toast whenever run is called.
 */
package fragment

import utils.NumberUtils

class ParamErrorToast {
    fun run() {
        NumberUtils.showToast("param error")
    }

}
