/*
 * Shows the given message, possibly null, as a toast via NumberUtils.
 */
package activity

import utils.NumberUtils

private suspend fun ShowMessageCoroutine(msg: String?) {
    NumberUtils.showToast(msg)
}
