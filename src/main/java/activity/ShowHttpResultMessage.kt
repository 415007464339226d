/*
 * Shows the result's msg as a toast through NumberUtils.showToast.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

internal class ShowHttpResultMessage(private val result: HttpResult<*>) {
    operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
