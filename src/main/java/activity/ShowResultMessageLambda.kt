/*
 * Shows the result's msg field as a toast, whatever its code is.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

class ShowResultMessageLambda(private val result: HttpResult<*>) {
    operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
