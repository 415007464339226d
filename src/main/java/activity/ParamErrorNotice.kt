/*
 * Shows a fixed "param error" toast; show and invoke do the same thing.
 */
package activity

import utils.NumberUtils

class ParamErrorNotice {
    fun show() {
        NumberUtils.showToast("param error")
    }

  suspend operator fun invoke() {
    NumberUtils.showToast("param error")
  }
}
