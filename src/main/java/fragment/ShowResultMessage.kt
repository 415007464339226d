/*
 * Passes the result's msg, which may be null, to NumberUtils.showToast.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

class ShowResultMessage(private val result: HttpResult<*>) {
    fun show() {
        NumberUtils.showToast(result.msg)
    }
}
