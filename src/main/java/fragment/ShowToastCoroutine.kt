/*
 * Shows the given non-null message as a toast through NumberUtils.
 */
package fragment

import utils.NumberUtils

suspend fun MarketOverviewFragment.ShowToastCoroutine(msg: String) {
    NumberUtils.showToast(msg)
}
