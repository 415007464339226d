package bean

/**
 * The leading riser of a plate: the security, its name, latest price (as text), precision and
 * gain (a fraction).
 */
data class LeadUp(
    val name: String?,
    val latestPrice: String?,
    val precision: Int,
    val gain: Double
) : StockIdBean()
