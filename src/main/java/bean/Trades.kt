/*
 * Six nullable lists of integer-keyed config items, one for each trade attribute.
 */
package bean

data class Trades(
    val direction: List<ConfigItemBean<Int>>?,
    val expireType: List<ConfigItemBean<Int>>?,
    val ipoSubStatus: List<ConfigItemBean<Int>>?,
    val priceType: List<ConfigItemBean<Int>>?,
    val status: List<ConfigItemBean<Int>>?,
    val tradeType: List<ConfigItemBean<Int>>?
)
