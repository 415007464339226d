package bean

import java.io.Serializable

/**
 * Pre-market / auction (bidding) figures of a security; the quote socket's A messages fill it by
 * BiddingFields' names. biddingTime is in epoch seconds.
 */
data class BiddingBean(
    var biddingTime: Long = 0L,
    var biddingPrice: Double = 0.0,
    var biddingGain: Double = 0.0,
    var biddingChg: Double = 0.0,
    var biddingHigh: Double = 0.0,
    var biddingLow: Double = 0.0,
    var biddingVolume: Double = 0.0,
    var biddingAmount: Double = 0.0
) : StockIdBean(), Serializable
