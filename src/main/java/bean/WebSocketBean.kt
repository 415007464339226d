package bean

/**
 * A quote tick from the quote socket (Q and O messages), filled by SnapshotFields' names.
 * latestTime is in epoch seconds; close is the previous close.
 */
data class WebSocketBean(
    var latestTime: Long = 0L,
    var latestPrice: Double = 0.0,
    var high: Double = 0.0,
    var open: Double = 0.0,
    var low: Double = 0.0,
    var close: Double = 0.0,
    var volume: Double = 0.0,
    var amount: Double = 0.0
) : StockIdBean() {
    // The socket sends no change; it is the latest price against the previous close.
    val chg: Double
        get() = latestPrice - close
}
