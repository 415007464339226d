/*
 * Shows the given text as a toast; private to this file.
 */
package activity

import utils.NumberUtils

private suspend inline fun MessageToastAction(msg: String) {
    NumberUtils.showToast(msg)
}
