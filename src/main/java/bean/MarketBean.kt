/*
 * Wraps one nullable market string, which alone decides equality and hashing.
 */
package bean

data class MarketBean(
        val market: String?
)
