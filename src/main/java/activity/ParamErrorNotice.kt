package activity

import utils.AppUtils

class ParamErrorNotice {
    /**
     * Shown for code 400. The toast text is fixed, not taken from the response.
     */
    fun show() {
        AppUtils.showToast("param error")
    }
}
