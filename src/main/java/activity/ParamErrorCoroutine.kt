/*
 * Shows the fixed text "param error" as a toast, whatever the request was.
 */
package activity

import utils.NumberUtils

suspend fun LoginActivity.paramErrorCoroutine() {
    NumberUtils.showToast("param error")
}
