/*
 * Shows a fixed parameter error toast when run is called.
 */
package activity

import utils.NumberUtils

class ParamErrorToastTask {
    fun run() {
        NumberUtils.showToast("param error")
    }
}
