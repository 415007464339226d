package bean

import java.io.Serializable

/**
 * A security's quote snapshot as the quote server sends it. Prices, changes and amounts are
 * numbers (gain is a fraction: 0.0123 is 1.23%); latestTime is in epoch seconds. biddingInfo holds
 * the pre-market figures and warrantInfo a warrant's terms, each absent when not applicable.
 */
class QuoteBean() : StockIdBean(), Serializable {
    constructor(market: String?, securityType: String?, symbol: String?) : this() {
        this.market = market
        this.securityType = securityType
        this.symbol = symbol
    }

    var name: String? = null
    var currency: String? = null
    var precision: Int = 3
    var lotSize: Int = 0
    var securityStatus: Int = 0
    var latestTime: Long = 0L
    var latestPrice: Double = 0.0
    var gain: Double = 0.0
    var chg: Double = 0.0
    var close: Double = 0.0
    var open: Double = 0.0
    var high: Double = 0.0
    var low: Double = 0.0
    var volume: Double = 0.0
    var amount: Double = 0.0
    var vwap: Double = 0.0
    var amplitude: Double = 0.0
    var turnover: Double = 0.0
    var marketValue: Double = 0.0
    var totalShares: Double = 0.0
    var floatShare: Double = 0.0
    var dividend: Double = 0.0
    var dividendRate: Double = 0.0
    var pb: Double = 0.0
    var peTtm: Double = 0.0
    var peLyr: Double = 0.0
    var peStatic: Double = 0.0
    var high52w: Double = 0.0
    var low52w: Double = 0.0
    var priceUpLimited: Double = 0.0
    var priceDownLimited: Double = 0.0
    var tag: String? = null
    var biddingInfo: BiddingBean? = null
    var warrantInfo: WarrantInfo? = null

    /**
     * A warrant's or CBBC's terms; dates come as text.
     */
    data class WarrantInfo(
        var quoteUnderlying: QuoteBean? = null,
        var maturityDate: String? = null,
        var lastTradeDate: String? = null,
        var inlineFlag: Int? = null,
        var exercisePrice: Double = 0.0,
        var exchangePrice: Double = 0.0,
        var exchangeRatio: Double = 0.0,
        var callPrice: Double = 0.0,
        var backRecoveryPrice: Double = 0.0,
        var strikePrice1: Double = 0.0,
        var strikePrice2: Double = 0.0,
        var delta: Double = 0.0,
        var makePeace: Double = 0.0,
        var effectiveLeverage: Double = 0.0,
        var leverageRatio: Double = 0.0,
        var streetRatio: Double = 0.0,
        var streetVolume: Double = 0.0,
        var premium: Double = 0.0,
        var extendedWave: Double = 0.0
    ) : Serializable
}
