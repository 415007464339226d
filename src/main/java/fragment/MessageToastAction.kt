/*
 * Passes a fixed message string to NumberUtils.showToast when run.
 */
package fragment

import utils.NumberUtils

internal class MessageToastAction(private val message: String) { fun run() = NumberUtils.showToast(message) }
