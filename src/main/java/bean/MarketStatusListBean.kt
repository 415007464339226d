/*
 * Wraps a nullable, mutable list of market type and status pairs.
 */
package bean

data class MarketStatusListBean(
    var list: MutableList<MarketStatusInfoBean>?
)
