/*
 * Shows the given message string as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

suspend fun ShowMessageAction(msg: String) {
    NumberUtils.showToast(msg)
}
