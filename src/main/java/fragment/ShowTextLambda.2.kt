/*
 * Shows the given string as a toast through NumberUtils.showToast.
 */
package fragment

import utils.NumberUtils

suspend fun MarketOverviewFragment.ShowTextLambda(it: String) {
    NumberUtils.showToast(it)
}
