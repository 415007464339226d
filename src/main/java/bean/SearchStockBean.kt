package bean

/**
 * A search hit: the security, its name and, for a warrant, the underlying symbol.
 */
data class SearchStockBean(
    val name: String?,
    val underlyingSymbol: String? = null
) : StockBaseBean()
