/*
 * Shows the fixed toast text "server error" through NumberUtils when invoked.
 */
package fragment

import utils.NumberUtils

class ServerErrorToastLambda {
    suspend operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
