package bean

/**
 * One level of the broker queue: its level number, price and order count, and the brokers queued
 * there.
 */
data class QueueBean(
    var level: Int = 0,
    var list: MutableList<BrokerIdBean>? = null
) {
    var price: Double = 0.0
    var num: Int = 0
}
