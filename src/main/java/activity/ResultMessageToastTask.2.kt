/*
 * Shows the result's msg field as a toast when run is called.
 */
package activity

import bean.HttpResult

import utils.NumberUtils

class ResultMessageToastTask(private val result: HttpResult<*>) {
    fun run() {
        NumberUtils.showToast(result.msg)
    }
}
