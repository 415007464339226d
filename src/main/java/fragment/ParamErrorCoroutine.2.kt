/*
 * Shows a toast reading "param error"; takes no input and returns nothing.
 */
package fragment

import utils.NumberUtils

internal fun paramErrorCoroutine() {
    NumberUtils.showToast("param error")
}
