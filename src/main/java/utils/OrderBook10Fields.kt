/*
 * Returns 64 ten-level order book field names in a new array: four header fields, then ten ask
 * levels and ten bid levels, each level giving its Price, No and Vol fields in that order.
 */
package utils

internal object OrderBook10Fields : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf("market","securityType","orderTime","symbol","askPrice1","askNo1","askVol1","askPrice2","askNo2","askVol2","askPrice3","askNo3","askVol3","askPrice4","askNo4","askVol4","askPrice5","askNo5","askVol5","askPrice6","askNo6","askVol6","askPrice7","askNo7","askVol7","askPrice8","askNo8","askVol8","askPrice9","askNo9","askVol9","askPrice10","askNo10","askVol10","bidPrice1","bidNo1","bidVol1","bidPrice2","bidNo2","bidVol2","bidPrice3","bidNo3","bidVol3","bidPrice4","bidNo4","bidVol4","bidPrice5","bidNo5","bidVol5","bidPrice6","bidNo6","bidVol6","bidPrice7","bidNo7","bidVol7","bidPrice8","bidNo8","bidVol8","bidPrice9","bidNo9","bidVol9","bidPrice10","bidNo10","bidVol10")
}
