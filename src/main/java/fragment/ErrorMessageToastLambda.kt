/*
 * Shows the given result's msg as a toast through NumberUtils.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

class ErrorMessageToastLambda(private val result: HttpResult<*>) {
    suspend operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
