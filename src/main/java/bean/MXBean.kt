package bean

/**
 * One trade (tick) of the trade detail list: direction "B"/"S", time in epoch seconds, price and
 * volume. The quote socket's T messages fill it by TradeFields' names.
 */
data class MXBean(
    var direction: String? = null,
    var tradeTime: Long = 0L,
    var tradePrice: Double = 0.0,
    var tradeVolume: Double = 0.0
) : StockIdBean()
