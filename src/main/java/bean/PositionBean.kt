/*
 * Holds one holding's quantities, prices, profit figures and margin flags as a serializable data
 * class on StockBaseBean.
 */
package bean

import java.io.Serializable

data class PositionBean(
    var avgPrice: String?,
    var costPrice: String?,
    var currency: String?,
    var direction: Int,
    var enableNum: Double?,
    var latestPrice: String?,
    var margin: Int,
    var marketValue: Double?,
    var name: String?,
    var precision: Int,
    var prevClose: Double?,
    var profit: Double?,
    var profitRate: Double?,
    var totalNum: Double?,
    var tradeType: Int
) : StockBaseBean(), Serializable {
    // 区分此仓位是否分拆过
    var splitsRecord: Int? = 0
    /**
     * Body properties are excluded from the generated equals, hashCode and toString, and copy
     * resets them to these defaults.
     */
    var isMargin: Int? = 0
    var isFinance: Int? = 0 //1:可融资 0:不可融资
    var tradeFinance: Double? = 0.00
    var unsettledInterest: Double? = 0.00 //未结算利息
    var time: String? = ""
    var isShowData: Boolean? = true
}
