/*
 * Shows any message string as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

public fun ShowMessageToast(message: String) {
  NumberUtils.showToast(message)
}
