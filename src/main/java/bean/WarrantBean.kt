package bean

/**
 * A row of the warrants list: the warrant, its trading figures and its terms, all as text.
 */
data class WarrantBean(
    val name: String? = null
) : StockIdBean() {
    var latestPrice: String? = null
    var gain: String? = null
    var chg: String? = null
    var volume: String? = null
    var amount: String? = null
    var maturityDate: String? = null
    var exercisePrice: String? = null
    var callPrice: String? = null
    var strikePrice1: String? = null
    var strikePrice2: String? = null
}
