/*
 * Shows the msg carried by an HttpResult as a toast, which SubmitRequest does for code 4000.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

class ShowMessageToast(private val result: HttpResult<*>) {
    suspend fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
