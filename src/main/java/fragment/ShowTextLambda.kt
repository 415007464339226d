/*
 * Shows the text passed to the constructor as a toast.
 */
package fragment

import utils.NumberUtils

class ShowTextLambda(private val text: String) {

    suspend fun invoke() {
        NumberUtils.showToast(text)
    }
}
