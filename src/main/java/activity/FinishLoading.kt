/*
 * Always hides the progress dialog, then reloads data only when the result code is 1.
 */
package activity

import bean.HttpResult

suspend fun OptionLandActivity.finishLoading(result: HttpResult<Any>) {
    dismissProgressDialog()
    if (result.code == 1) {
        refreshData()
    }
}
