/*
 * Shows the result's msg as a toast through NumberUtils.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

class ResultMessageNotice(private val result: HttpResult<*>) {
    fun show() {
        NumberUtils.showToast(result.msg)
    }
}
