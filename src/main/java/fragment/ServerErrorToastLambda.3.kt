/*
 * Shows a fixed "server error" toast through NumberUtils.showToast.
 */
package fragment

import utils.NumberUtils

suspend fun MarketOverviewFragment.ServerErrorToastLambda() {
    NumberUtils.showToast("server error")
}
