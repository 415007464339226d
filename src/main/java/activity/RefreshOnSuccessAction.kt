/*
 * Reloads the activity's hot stocks only when the result code is 1.
 */
package activity

import bean.HttpResult

internal fun SearchActivity.refreshOnSuccess(result: HttpResult<*>) {
    if (result.code == 1) {
        loadHotStocks()
    }
}
