/*
 * Maps a market code to the user's level; HK and CN codes match by substring, null or others give
 * 0.
 */
package app

object MarketLevelResolver {
    fun levelForMarket(market: String?): Int {
        return when {
            market == null -> 0
            "HKEX".contains(market) -> UserSession.getHkLevel()
            "US" == market -> UserSession.getUsLevel()
            "SZSE,SSE,CN".contains(market) || "CN" == market -> UserSession.getCnLevel()
            else -> 0
        }
    }
}
