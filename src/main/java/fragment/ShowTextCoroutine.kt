/*
 * Shows the given text as a toast, with no changes.
 */
package fragment

import utils.NumberUtils

internal fun showTextCoroutine(text: String) {
    NumberUtils.showToast(text)
}
