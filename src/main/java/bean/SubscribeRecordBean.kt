/*
 * Holds one subscription record: its amounts, fees, interest, times, status code and allotment and
 * refund results, in a Serializable data class.
 */
package bean

import java.io.Serializable

/**
 * Because isShowBottomLine sits in the class body, the generated equals, hashCode, copy and
 * toString ignore it. securityType, name, allottedNum and refundAmount have no defaults, so every
 * caller must pass them, and refundAmount is a String unlike the Double amounts.
 */
data class SubscribeRecordBean(
        var market: String = "",

        var securityType: String?,

        var symbol: String = "",

        var name: String?,

        var orderId: String? = "",

        var currency: String = "",

        var applyNum: Int = 0,

        var applyAmount: Double = 0.0,

        var createTime: Long = 0,

        var dealTime: Long = 0,

        var publishTime: Long = 0,

        /**
         * 申购状态： -1已取消  1，申购中 2已冻结
         *   3:已中奖 4：未中奖 5:部分中签 9: 退款失败 6：已退款(中签为0，退款金额为废单金额) 7: 部分退款(中签为0，退款金额为部分废单金额) 12: 退款中
         * */
        var status: Int = 0,

        /**
         * 申购类型，0现金 1融资
         */
        var applyType: Int = 1,

        /**
         * 申购手续费
         */
        var applyFare: Double = 0.0,

        var financeAmount: Double = 0.0,

        /**
         * 申购利息
         */
        var financeInterest: Double = 0.0,

        /**
         * 中签手数
         */
        var allottedNum: Double?,

        /**
         * 中签退款
         */
        var refundAmount: String?
) : Serializable {
        /**
         * 是否是最后一条
         */
        var isShowBottomLine = false
}
