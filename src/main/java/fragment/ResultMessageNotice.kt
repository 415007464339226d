/*
 * Shows the result's msg as a toast when the object is invoked.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

class ResultMessageNotice(private val result: HttpResult<*>) {
    operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
