package bean

/**
 * @title: 收益率
 */
data class DayProfitBean(
    /**
     * 当天收益率
     */
    val profitRate: Float,
    /**
     * 同期大盘涨幅
     */
    val indexGain: Float,
    /**
     * 时间
     */
    val time: Long
)
