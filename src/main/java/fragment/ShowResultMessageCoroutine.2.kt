/*
 * Shows the result's own msg as a toast, whatever its type parameter.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

suspend fun MarketOverviewFragment.ShowResultMessageCoroutine(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
