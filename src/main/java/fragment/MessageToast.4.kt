/*
 * Shows the given message as a toast through NumberUtils when run.
 */
package fragment

import utils.NumberUtils

internal class MessageToast(
	private val message: String
) {
	fun run() {
		NumberUtils.showToast(message)
	}
}
