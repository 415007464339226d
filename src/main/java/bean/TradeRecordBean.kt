package bean

import java.io.Serializable

/**
 * One order (entrust) of the trading account, as the order record lists it. Prices are text.
 */
data class TradeRecordBean(
    var orderId: String? = null,//委托单号
) : StockBaseBean(), Serializable {
    var amendTime: Long = 0L//修改剩余时间
    var currency: String? = null//币种
    var dealFare: Double = 0.0//成交费用
    var dealNum: Double = 0.0//成交数量
    var dealPrice: String? = null//成交均价
    var dealTime: Long = 0L//成交时间
    var direction: Int = 0//买卖方向
    var expireTime: Long = 0L//失效时间
    var expireType: Int = 0//委托有效期
    var isFinance: Int = 0
    var isSys: Int = 0//撤单方 1.系统撤单
    var name: String? = null//股票名称
    var priceType: Int = 0//委托类别
    var reason: String? = null//拒绝原因
    var restNum: Double = 0.0//剩余数量
    var status: Int = 0//委托状态
    var tradeFare: Double = 0.0//委托费用
    var tradeFreeze: Double = 0.0//委托冻结金额
    var tradeNum: Double = 0.0//委托数量
    var tradePrice: String? = null//委托价格
    var tradeTime: Long = 0L//委托时间
    var tradeType: Int = 0//委托方式
}
