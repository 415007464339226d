/*
 * Holds one non-null Markets value giving the market type.
 */
package bean

data class MarketConfig(
        // 市场类型
        val market:Markets
)
