/*
 * Shows the fixed text "param error" as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

class ShowParamErrorCoroutine {

    suspend fun invoke() {
        NumberUtils.showToast("param error")
    }
}
