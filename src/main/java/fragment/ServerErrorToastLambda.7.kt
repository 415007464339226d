/*
 * Shows a fixed "server error" toast, used for result code 500.
 */
package fragment

import utils.NumberUtils

internal fun ServerErrorToastLambda() {
    NumberUtils.showToast("server error")
}
