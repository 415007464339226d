/*
 * Shows the caller-supplied error text as a toast, exactly as it is given.
 */
package activity

import utils.NumberUtils

suspend fun LoginActivity.showStringCoroutine(errorMsg: String) {
    NumberUtils.showToast(errorMsg)
}
