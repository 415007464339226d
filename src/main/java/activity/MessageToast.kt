/*
 * Shows the given message as a toast through NumberUtils.
 */
package activity

import utils.NumberUtils

internal class MessageToast(private val msg: String) {
  operator fun invoke() {
    NumberUtils.showToast(msg)
  }
}
