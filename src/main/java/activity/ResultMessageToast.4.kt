/*
 * Passes the result's msg to NumberUtils.showToast; RzRqInfoFetcher uses it for code 4000.
 */
package activity

import bean.HttpResult

import utils.NumberUtils

class ResultMessageToast(
    private val result: HttpResult<*>,
) {
    operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
