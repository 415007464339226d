/*
 * Shows the msg text of a given HttpResult as a toast when run is called.
 */
package fragment

import bean.HttpResult

import utils.NumberUtils

class ErrorMessageToast(val result: HttpResult<*>) {
    fun run() {
        NumberUtils.showToast(result.msg)
    }

}
