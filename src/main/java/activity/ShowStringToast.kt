/*
 * Shows any given string as a toast; SubmitRequest passes it the msg of codes it does not match.
 */
package activity

import utils.NumberUtils

class ShowStringToast(private val message: String) {
    suspend fun invoke() {
        NumberUtils.showToast(message)
    }
}
