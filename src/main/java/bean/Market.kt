/*
 * Holds a market's settings as nullable fields; only the quote node list can be edited in place.
 */
package bean

data class Market (
        var allowMarketTypeList: List<AllowMarketType>?,
        var defaultSearchSecurityList: List<StockBaseBean>?,
        var greyChannel: String?,
        var quoteNodeList: MutableList<NodeBean>?,
        var diagnosisSharesInfo: DiagnosisSharesInfo?
)
