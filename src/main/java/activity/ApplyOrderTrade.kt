package activity

import android.view.View
import bean.HttpResult
import bean.OrderTradeBean
import utils.NumberUtils

fun FirmBargainActivity.applyOrderTrade(result: HttpResult<OrderTradeBean>) {
    setOrderUser(result.data?.user)
    setOrderConfigBean(result.data?.config)
    setPriceEditing(true)
    getBinding().tradeContent.visibility = View.VISIBLE
    getBinding().refreshLayout.w()
    // Returns here when data or user is null, after the setters above already took nulls.
    val user = getOrderUser() ?: return
    setLotSize(user.assetType)
    val gdFlag = getGdFlag()
    var positionQty = user.restNum ?: "0"
    // For example, a sum of "12.5" is stored as "12".
    if (gdFlag == 1) {
        // keep only the integer part
        positionQty = NumberUtils.addRounded(positionQty, getTradeNumText())
            .split(".")[0]
    }
    setPositionQty(positionQty)
    setMaxBuyingPower(user.enableBalance)
    setOrderPrice(
        if (getGdFlag() == 1) {
            if (getFinanceFlag() == 1) {
                getTradeFreeze()
            } else {
                user.ablePower + getTradeFreeze()
            }
        } else {
            user.ablePower
        }
    )
    getBinding().tvOrderPrice.text = NumberUtils.formatMoney(getOrderPrice())
    if (isNumEditing()) {
        callRefreshOrderTypeUI()
        if (getDirection2() == 1) {
            callUpdateBuyTabUI()
        } else {
            callRefreshButtons()
        }
    }
}
