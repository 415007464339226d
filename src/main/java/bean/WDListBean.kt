package bean

/**
 * The order book (bid/ask depth) of a security from /depth/quote/l2: buy and sell levels, each
 * with its level number (depthNo), price, volume and order count (no).
 */
data class WDListBean(
    val buyList: List<WDBean>?,
    val sellList: List<WDBean>?
) : StockIdBean()
