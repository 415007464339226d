/*
 * Adds two nullable strings to StockBaseBean; the generated equals and hashCode compare only these
 * two, not inherited state.
 */
package bean

data class HotStockBean(
    val title: String?,
    val desc: String?
) : StockBaseBean()
