/*
 * Returns eight field names: four header fields, then the best ask and best bid.
 */
package utils

internal object TopOfBookFields : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf("market","securityType","orderTime","symbol","askPrice1","askVol1","bidPrice1","bidVol1")
}
