/*
 * Shows the fixed text "server error" as a toast when invoked.
 */
package fragment

import utils.NumberUtils

class ServerErrorLambda {
    suspend fun invoke() {
        NumberUtils.showToast("server error")
    }
}
