/*
 * Shows the fixed text "server error" as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

class ShowServerErrorCoroutine {

    suspend fun invoke() {
        NumberUtils.showToast("server error")
    }
}
