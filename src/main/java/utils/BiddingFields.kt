/*
 * Returns the eleven bidding-record field names, in order, as a new array on each call.
 */
package utils

internal object BiddingFields : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf("market","securityType","biddingTime","symbol","biddingPrice","biddingGain","biddingChg","biddingHigh","biddingLow","biddingVolume","biddingAmount")
}
