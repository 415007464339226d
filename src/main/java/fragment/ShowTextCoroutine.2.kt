/*
 * Shows the text given at construction as a toast when invoked.
 */
package fragment

import utils.NumberUtils

class ShowTextCoroutine(private val text: String) {

    suspend fun invoke() {
        NumberUtils.showToast(text)
    }
}
