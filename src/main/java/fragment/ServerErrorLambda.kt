/*
 * Shows a fixed "server error" toast through NumberUtils when invoked.
 */
package fragment

import utils.NumberUtils

class ServerErrorLambda {
    operator fun invoke() {
        NumberUtils.showToast("server error")
    }
}
