/*
 * Shows a fixed "server error" toast through the shared NumberUtils helper.
 */
package fragment

import utils.NumberUtils

suspend fun MarketOverviewFragment.ShowServerErrorCoroutine() {
    NumberUtils.showToast("server error")
}
