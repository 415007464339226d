/*
 * Shows the fixed text "server error" as a toast; callable from other files.
 */
package activity

import utils.NumberUtils

suspend inline fun ServerErrorToast() {
    NumberUtils.showToast("server error")
}
