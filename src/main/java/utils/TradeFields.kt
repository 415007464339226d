/*
 * Returns the seven trade field names, in order, as a new array.
 */
package utils

internal object TradeFields : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf("market","securityType","tradeTime","symbol","tradePrice","tradeVolume","direction")
}
