package activity

import bean.HttpResult
import utils.AppUtils

class ResultMessageNotice(private val result: HttpResult<*>) {
    /**
     * Shown for code 4000. The response msg is passed through unchanged.
     */
    fun show() {
        AppUtils.showToast(result.msg)
    }
}
