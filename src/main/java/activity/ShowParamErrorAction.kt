/*
 * Passes the fixed text "param error" to NumberUtils.showToast when run.
 */
package activity

import utils.NumberUtils

class ShowParamErrorAction {
    suspend fun run() {
        NumberUtils.showToast("param error")
    }
}
