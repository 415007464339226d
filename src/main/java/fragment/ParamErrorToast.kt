/*
 * Shows a fixed "param error" toast, which is used for result code 400.
 */
package fragment

import utils.NumberUtils

public fun ParamErrorToast() {
  NumberUtils.showToast("param error")
}
