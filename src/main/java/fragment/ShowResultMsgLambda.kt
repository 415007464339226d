/*
 * Shows the msg of the given HttpResult as a toast.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

class ShowResultMsgLambda(private val result: HttpResult<*>) {

    suspend fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
