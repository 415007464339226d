package bean

/**
 * A quantity chip of the order screen: type 1..4 and the divisor (as text) of the tradable
 * quantity it stands for.
 */
data class TradeNumBean(
    var type: Int = 0,
    var value: String = ""
)
