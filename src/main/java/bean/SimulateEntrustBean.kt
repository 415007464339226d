package bean

import java.io.Serializable

/**
 * Only orderId is a constructor property, so equals and hashCode compare just orderId; entrusts
 * with equal ids match regardless of status.
 */
data class SimulateEntrustBean(
    var orderId: String? = null,//委托单号
) : StockBaseBean(), Serializable {
    var amendTime: Long = 0L//修改剩余时间

    var dealFare: Double = 0.0//成交费用

    var dealNum: Double = 0.0//成交数量

    /**
     * Prices are kept as text and must be parsed before arithmetic.
     */
    var dealPrice: String? = null//成交均价

    var dealTime: Long = 0L//成交时间

    var direction: Int = 0//买卖方向 0.买 1.卖

    var expireTime: Long = 0L//失效剩余时间

    var expireType: Int = 0//委托有效期 0.当日有效

    var isFinance: Int = 0//0：真实交易 1：模拟交易 2：融资融券

    var name: String? = null//股票名称

    var priceType: Int = 0//委托类别 0.限价 1.市价

    var reason: String? = null//拒绝原因

    var restNum: Double = 0.0//剩余数量

    /**
     * Codes are not contiguous, so don't treat status as an ordered range.
     */
    var status: Int = 0//委托状态 0.未提交 1.废单 2.场外柜台拒绝 3.场外柜台认可 4.主板接单 5.排队中 6.已成交 7.部成部撤 8.未成部撤 9.已撤单 10.成交 11.未报 12.待报 13.等待执行 14.挂起 16.待撤 18.停报 30.待审核 31.审核拒绝 32.审核认可

    var tradeFare: Double = 0.0//委托费用

    var tradeFinance: Double = 0.0//委托额外费用

    var tradeFreeze: Double = 0.0//委托冻结金额

    var tradeNum: Double = 0.0//委托数量

    var tradePrice: String? = null//委托价格

    var tradeTime: Long = 0L//委托时间

    var tradeType: Int = 0//委托方式 0.普通委托 1.换天平 2.融资买入 3.融券委托 4.融资强平 5.融券强平

}
