/*
 * Shows a fixed "server error" toast, which is used for result code 500.
 */
package fragment

import utils.NumberUtils

public fun ServerErrorToast() {
  NumberUtils.showToast("server error")
}
