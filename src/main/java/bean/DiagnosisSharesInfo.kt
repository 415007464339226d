/*
 * A mutable holder pairing a nullable uri with a nullable, mutable market list.
 */
package bean

data class DiagnosisSharesInfo(
    var uri:String?,
    var marketList:MutableList<MarketBean>?
)
