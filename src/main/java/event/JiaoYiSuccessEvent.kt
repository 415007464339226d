package event

/**
 * Posted after an order was placed: market is the trade tab to show.
 */
data class JiaoYiSuccessEvent(val market: Int, val type: Int)
