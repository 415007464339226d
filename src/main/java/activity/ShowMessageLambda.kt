/*
 * Shows the given message as a toast through NumberUtils.showToast.
 */
package activity

import utils.NumberUtils

class ShowMessageLambda(private val message: String) {
    operator fun invoke() {
        NumberUtils.showToast(message)
    }
}
