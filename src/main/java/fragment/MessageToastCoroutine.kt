/*
 * Shows the given text as a toast. ApiCallCoroutine calls it on the main dispatcher.
 */
package fragment

import utils.NumberUtils

suspend fun MessageToastCoroutine(value: String) {
    NumberUtils.showToast(value)
}
