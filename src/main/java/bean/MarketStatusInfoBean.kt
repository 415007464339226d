/*
 * Pairs a market type with its status details, both nullable.
 */
package bean

data class MarketStatusInfoBean(
    val marketType: String?,
    val statusInfo: MarketStatusBean?
)
