/*
 * Applies a fetched total fare to the activity's running trade amount, then refreshes the amount
 * text and the label beside it. It writes straight into activity fields, so every call adds or
 * subtracts the fare again.
 */
package activity

import bean.FareBean
import bean.HttpResult
import com.link_wh.R
import utils.NumberUtils

// 按交易方向累加或扣减金额，并刷新金额与说明文字
class FareTotalUpdate(private val result: HttpResult<FareBean>, private val activity: FirmBargainActivity) {

    fun update() {
        val fare = result.data?.totalFare?.takeUnless { it.isBlank() } ?: "0.0"
        val tempFare = fare.toDouble()

        // Example: amount 100.0 and fare "2.5" give 102.5 when direction is 1, otherwise 97.5.
        if (activity.direction == 1) {
            activity.tradeAmount = activity.tradeAmount + tempFare
        } else {
            activity.tradeAmount = activity.tradeAmount - tempFare
        }

        activity.binding.amountText.text = NumberUtils.formatMoney(activity.tradeAmount)

        activity.binding.jyfs.text = if (activity.direction == 1) {
            if (activity.tradeType == 1) {
                // An amount equal to maxBuyingPower still picks s_xjgm; only a strictly larger one
                // picks s_rzgm.
                NumberUtils.getStringSafe(activity, if (activity.tradeAmount > activity.maxBuyingPower) R.string.s_rzgm else R.string.s_xjgm)
            } else {
                "--"
            }
        } else {
            if (activity.tradeType == 1) {
                NumberUtils.getStringSafe(activity, R.string.s_kmsl)
            } else {
                NumberUtils.getStringSafe(activity, R.string.s_rqkm)
            }
        }
    }
}
