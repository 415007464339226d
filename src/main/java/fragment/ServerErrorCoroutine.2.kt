/*
 * Shows a toast reading "server error"; takes no input and returns nothing.
 */
package fragment

import utils.NumberUtils

internal fun serverErrorCoroutine() {
    NumberUtils.showToast("server error")
}
