package bean

/**
 * What an H5 page reports after a quote card is bought: the market type (US, HK, CN) and level.
 */
data class QuoteCardBean(
    val type: String?,
    val level: Int
)
