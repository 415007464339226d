package bean

/**
 * The broker queue of a security, buy side and sell side by level; the quote socket's B messages
 * and /broker/queue both fill it.
 */
data class QueueListBean(
    val buy: List<QueueBean>?,
    val sell: List<QueueBean>?
) : StockIdBean()
