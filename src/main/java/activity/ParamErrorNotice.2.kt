package activity

import utils.NumberUtils

class ParamErrorNotice {
  /**
   * Same text as ParamErrorToast, but callable through the operator form.
   */
  suspend operator fun invoke() {
    NumberUtils.showToast("param error")
  }
}
