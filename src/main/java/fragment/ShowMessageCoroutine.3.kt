/*
 * Shows the message text of an HTTP result as a toast.
 */
package fragment

import bean.HttpResult

import utils.NumberUtils

class ShowMessageCoroutine(private val result: HttpResult<*>) {

    suspend fun run() {
        NumberUtils.showToast(result.msg)
    }
}
