/*
 * Holds open and close times, a mutable status code and optional status text.
 */
package bean

data class MarketStatusBean(
        // 收盘时间
        val closeTime: Long,
        // 开盘时间
        val openTime: Long,
        // 市场状态
        var status: Int,
        val statusStr: String?
)
