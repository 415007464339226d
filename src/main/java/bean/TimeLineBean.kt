/*
 * Holds one time-line point: time, price, average price, volume and open, high, low and close
 * values, all zero by default.
 */
package bean

data class TimeLineBean(
        @JvmField var time: Long = 0,
        /**
         * 当前时间线的价格
         */
        @JvmField var price: Double = 0.0,
        /**
         * 当前时间线的成交均价
         */
        @JvmField var avgPrice: Double = 0.0,
        /**
         * 当前时间线成交量
         */
        @JvmField var volume: Double = 0.0,
        @JvmField var high: Double = 0.0,
        @JvmField var low: Double = 0.0,
        @JvmField var open: Double = 0.0,
        @JvmField var close: Double = 0.0
)
