/*
 * Only passes the fixed text "param error" to NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

suspend inline fun paramErrorCoroutine() {
    NumberUtils.showToast("param error")
}
