package bean

/**
 * 详情标的参数
 */
data class DetailInfo(
    /**
     * 买入持有手续费
     */
    val buyLongKeepRate: Double = 0.0,
    /**
     * 买入过夜费
     */
    val buyLongOvernightRate: Double = 0.0,
    /**
     * 买入手续费
     */
    val buyLongRate: Double = 0.0,
    /**
     * 手续费(买卖各收一次 * 买卖费率)
     */
    val shortSellFeeRate: Double = 0.0,
    /**
     * 持有手续费(持有天数 * 每日费率)
     */
    val shortSellKeepRate: Double = 0.0,
    /**
     * 过夜费
     */
    val shortSellOvernightRate: Double = 0.0,
    /**
     * 费用合计
     */
    val shortSellRate: Double = 0.0,
    /**
     * 账户可做空
     */
    val shortSellSurplus: Double = 0.0,
)
