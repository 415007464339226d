/*
 * Shows the given message as a toast through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

suspend fun SMSCodeActivity.MessageToast(message: String) {
    NumberUtils.showToast(message)
}
