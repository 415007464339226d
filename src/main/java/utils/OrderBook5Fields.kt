/*
 * Returns 34 field names: four header fields, then five ask and five bid levels, each with Price,
 * No and Vol fields.
 */
package utils

internal object OrderBook5Fields : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf("market","securityType","orderTime","symbol","askPrice1","askNo1","askVol1","askPrice2","askNo2","askVol2","askPrice3","askNo3","askVol3","askPrice4","askNo4","askVol4","askPrice5","askNo5","askVol5","bidPrice1","bidNo1","bidVol1","bidPrice2","bidNo2","bidVol2","bidPrice3","bidNo3","bidVol3","bidPrice4","bidNo4","bidVol4","bidPrice5","bidNo5","bidVol5")
}
