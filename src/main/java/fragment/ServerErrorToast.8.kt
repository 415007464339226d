/*
 * Shows a fixed toast that reports a server error to the user.
 */
package fragment

import utils.NumberUtils

internal fun serverErrorToast() {
    NumberUtils.showToast("server error")
}
