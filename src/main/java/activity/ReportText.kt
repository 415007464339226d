/*
 * Toasts any given text; callApi uses it for unmatched codes carrying a msg.
 */
package activity

import utils.NumberUtils

suspend fun reportText(message: String) {
    NumberUtils.showToast(message)
}
