package bean

/**
 * The short-selling list: each row's quote figures, its short rates (fractions) and the shares
 * left to borrow.
 */
data class RqBean(
    val list: List<ListBean>?
) {
    data class ListBean(
        val market: String?,
        val symbol: String?,
        val securityType: Int,
        val name: String?,
        val latestPrice: Double,
        val precision: Int,
        val gain: Double,
        val maintenanceMarginRate: Double,
        val overnightMarginRate: Double,
        val shortMarginFeeRate: Double,
        val shortMarginRate: Double,
        val shortSurplus: Double
    )
}
