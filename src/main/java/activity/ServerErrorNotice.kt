package activity

import utils.AppUtils

class ServerErrorNotice {
    /**
     * Shown for code 500. The toast text is fixed, not taken from the response.
     */
    fun show() {
        AppUtils.showToast("server error")
    }
}
