/*
 * Toasts the given text through NumberUtils.showToast and does nothing else.
 */
package fragment

import utils.NumberUtils

suspend fun ShowMessage(msg: String) {
    NumberUtils.showToast(msg)
}
