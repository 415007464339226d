/*
 * When invoked, passes the result's msg field to NumberUtils.showToast.
 */
package activity

import bean.HttpResult

import utils.NumberUtils

class ResultMessageToast(private val result: HttpResult<*>) {
    operator fun invoke() {
        NumberUtils.showToast(result.msg)
    }
}
