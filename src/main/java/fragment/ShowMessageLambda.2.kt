/*
 * Shows the msg field of any HttpResult as a toast.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

suspend fun MarketOverviewFragment.ShowMessageLambda(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
