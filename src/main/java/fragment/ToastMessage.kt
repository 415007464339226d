/*
 * When invoked, shows the given text as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

class ToastMessage(private val message: String) {

    suspend operator fun invoke() = NumberUtils.showToast(message)


}
