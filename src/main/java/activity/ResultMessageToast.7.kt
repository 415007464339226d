/*
 * Shows the result's msg as a toast through NumberUtils.showToast.
 */
package activity

import bean.HttpResult

import utils.NumberUtils

class ResultMessageToast(private val result: HttpResult<Any>) {
    suspend fun run() {
        NumberUtils.showToast(result.msg)
    }
}
