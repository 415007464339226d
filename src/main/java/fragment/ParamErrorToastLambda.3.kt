/*
 * Shows a fixed "param error" toast through NumberUtils.showToast.
 */
package fragment

import utils.NumberUtils

suspend fun MarketOverviewFragment.ParamErrorToastLambda() {
    NumberUtils.showToast("param error")
}
