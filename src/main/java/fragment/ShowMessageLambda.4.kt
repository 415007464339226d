/*
 * Shows the given msg string as a toast through NumberUtils when invoked.
 */
package fragment

import utils.NumberUtils

class ShowMessageLambda(private val msg: String) {
    suspend operator fun invoke() {
        NumberUtils.showToast(msg)
    }
}
