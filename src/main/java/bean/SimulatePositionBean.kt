package bean

import java.io.Serializable

/**
 * A plain class, so equality is by reference, not by field values.
 */
class SimulatePositionBean(
    var avgPrice: String?,//持仓成本价
    var costPrice: String?,//成本价（抄底猜涨跌）
    var currency: String?,//币种
    var direction: Int,//买卖方向 0.买 1.卖
    var ableNum: Double?,//可卖数量
    var latestPrice: String?,//最新价
    var margin: Int,//杠杆
    var marketValue: Double?,//最新市值
    var name: String?,//股票名称
    var precision: Int,//基准价精度
    var profit: Double?,//浮动盈亏
    var profitRate: Double?,//盈亏率
    var totalNum: Double?,//剩余数量
    var tradeType: Int//委托方式 0.普通委托 1.换天平 2.融资买入 3.融券委托 4.融资强平 5.融券强平
) : StockBaseBean(), Serializable {

    var isFinance: Int? = null //0：真实交易 1：模拟交易 2：融资融券

    var isMargin: Int? = null //是否券商委托 0否,1是

    var unsettledInterest: Double? = null// 待结息利息

    /**
     * Runs after the null initializers above, so these start as 0 and 0.0, not null.
     */
    init {
        isFinance = 0
        isMargin = 0
        unsettledInterest = 0.0
    }

    var tradeFinance: Double? = 0.0

    var time: String? = ""

}
