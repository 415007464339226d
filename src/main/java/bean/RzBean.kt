package bean

/**
 * The margin-financing (long) list: each row's quote figures and its margin rates (fractions).
 */
data class RzBean(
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
        val longMarginRate: Double
    )
}
