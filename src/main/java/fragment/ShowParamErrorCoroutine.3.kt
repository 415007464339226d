/*
 * Shows a fixed "param error" toast through the shared NumberUtils helper.
 */
package fragment

import utils.NumberUtils

suspend fun MarketOverviewFragment.ShowParamErrorCoroutine() {
    NumberUtils.showToast("param error")
}
