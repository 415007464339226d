package bean

import java.io.Serializable

/**
 * What names one security: market, securityType and symbol. instrument is the "market|symbol" key
 * the caches and the quote socket use.
 */
open class StockIdBean : Serializable {
    var market: String? = null
    var securityType: String? = null
    var symbol: String? = null
    val instrument: String
        get() = "$market|$symbol"
}
