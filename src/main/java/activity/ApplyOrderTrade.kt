/*
 * Fills FirmBargainActivity from an order-trade response. It stores the user and config, shows the
 * content and ends the refresh, then sets position quantity, buying power and available funds from
 * the user and gdFlag/financeFlag. When numEditing is true, it redraws the price type and one tab.
 */
package activity

import android.view.View
import bean.HttpResult
import bean.OrderTradeBean
import utils.NumberUtils

fun FirmBargainActivity.applyOrderTrade(result: HttpResult<OrderTradeBean>) {
    orderUser = result.data?.user
    orderConfigBean = result.data?.config
    priceEditing = true
    binding.contentLayout.visibility = View.VISIBLE
    binding.refreshLayout.finishRefresh()
    // A missing user stops here, after the refresh has already ended.
    val user = orderUser ?: return
    submitSecurityType = user.assetType
    val gdFlag = this.gdFlag
    var positionQty = user.restNum ?: "0"
    if (gdFlag == 1) {
        // keep only the integer part
        positionQty = NumberUtils.addRounded(positionQty, tradeNumText)
            .split(".")[0]
    }
    this.positionQty = positionQty
    maxBuyingPower = user.enableBalance
    availableFunds = (
        if (gdFlag == 1) {
            if (financeFlag == 1) {
                tradeFreeze
            } else {
                user.ablePower + tradeFreeze
            }
        } else {
            user.ablePower
        }
    )
    binding.tvOrderPrice.text = NumberUtils.formatMoney(availableFunds)
    if (numEditing) {
        refreshPriceTypeUI()
        // Direction 1 draws the buy tab; any other value draws sell.
        if (direction == 1) {
            updateBuyTabUI()
        } else {
            updateSellTabUI()
        }
    }
}
