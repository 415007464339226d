/*
 * Builds the comma-separated, pipe-delimited key strings for quote lookups, subscriptions and
 * action requests from stock beans, market types and plates. Most key builders join market,
 * security type and symbol. They then end with either a real-time/delay flag or the grey channel
 * from AppConfig market data, and the stock's greyFlag decides which. The flag comes from the
 * user's per-market quote level in UserSession, passed through the private helpers marketLevel,
 * maxMarketLevel and delayFlag. All inputs are read from AppConfig and UserSession at call time,
 * and the object keeps no state of its own.
 */
package utils

import app.AppConfig
import app.UserSession
import bean.AllowMarketType
import bean.PlateBean
import bean.StockBaseBean

/**
 * Canonical key formatter for stock lookups.
 */
object StockKeyFormatter {
    /**
     * Returns the object itself, so callers reach the same singleton through instance.
     */
    val instance get() = this

    fun joinMarketTypes(marketTypes: List<AllowMarketType>?): String {
        if (marketTypes.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        for (marketType in marketTypes) {
            // A comma goes in only once something non-blank has been written, so an empty code
            // from a blank type adds no leading comma; for [HK, CN] the result is "HKEX,SSE,SZSE".
            if (sb.isNotBlank()) {
                sb.append(",")
            }
            sb.append(toMarketCode(marketType.value))
        }
        return sb.toString()
    }

    fun marketPriority(market: String?): Int {
        // HKEX ranks 10 and every other market, null included, ranks 1.
        return if ("HKEX" == market) 10 else 1
    }

    /**
     * Each market enabled in AppConfig adds its fixed group of market|type| entries, with a comma
     * between groups; with no market enabled the result is empty.
     */
    fun buildAllowedInstruments(): String {
        val sb = StringBuilder()
        if (AppConfig.hasHkMarket()) {
            sb.append("HKEX|1|,HKEX|2|,HKEX|11|,HKEX|12|,HKEX|13|,HKEX|14|")
        }
        if (AppConfig.hasUsMarket()) {
            if (sb.isNotBlank()) sb.append(",")
            sb.append("US|1|,US|41|")
        }
        if (AppConfig.hasCnMarket()) {
            if (sb.isNotBlank()) sb.append(",")
            sb.append("SSE|1|,SZSE|1|")
        }
        return sb.toString()
    }

    fun newsChannel(): String {
        val market = AppConfig.getMarketData()
        var channel: String? = null
        val infoNodes = market?.info?.infoNodeList
        if (!infoNodes.isNullOrEmpty()) {
            // Takes the first info node whose host matches the news host and that has a channel;
            // with no such node, or no market data, the channel falls back to "R".
            for (node in infoNodes) {
                if (node.httpHost == AppConfig.getHostNews() && node.newsChannel != null) {
                    channel = node.newsChannel
                    break
                }
            }
        }
        return channel ?: "R"
    }

    fun buildStockKey(stock: StockBaseBean?): String {
        if (stock == null) return ""
        val greyFlag = stock.greyFlag
        // A null or 3 greyFlag gets a delay flag from the user's level for that market; any other
        // flag ends the key with the grey channel from market data instead.
        if (greyFlag == null || greyFlag == 3) {
            val lv = marketLevel(stock.market, UserSession.getHkLevel(), UserSession.getUsLevel(), UserSession.getCnLevel())
            return stock.market + "|" + stock.securityType + "|" + stock.symbol + "|" + delayFlag(lv, stock.isDelay)
        }
        val mallConfig = AppConfig.getMarketData()
        val itemMarket = mallConfig?.market
        return stock.market + "|" + stock.securityType + "|" + stock.symbol + "|" + itemMarket?.greyChannel
    }

    fun buildGreyKey(market: String?, securityType: Any?, symbol: String?, greyFlag: Int): String {
        // There is no isDelay input here, so a level of 0 still yields "R".
        if (greyFlag == 3) {
            val lv = marketLevel(market, UserSession.getHkLevel(), UserSession.getUsLevel(), UserSession.getCnLevel())
            return market + "|" + securityType + "|" + symbol + "|" + delayFlag(lv, false)
        }
        val mallConfig = AppConfig.getMarketData()
        val itemMarket = mallConfig?.market
        return market + "|" + securityType + "|" + symbol + "|" + itemMarket?.greyChannel
    }

    fun buildMarketSymbolKey(market: String?, symbol: String?): String {
        return market + "|" + symbol
    }

    fun buildActionList(stocks: List<StockBaseBean>?, action: String?): String {
        val hkLv = UserSession.getHkLevel()
        val usLv = UserSession.getUsLevel()
        val cnLv = UserSession.getCnLevel()
        val sb = StringBuilder()
        if (stocks != null) {
            for (stock in stocks) {
                // Levels are read once before the loop and passed in, so every stock is keyed
                // against the same session values.
                val key = buildOrderKey(stock, action, marketLevel(stock.market, hkLv, usLv, cnLv))
                // Stocks that give no key, such as one with an unknown market or a level of 0, are
                // skipped without adding a comma.
                if (key.isEmpty()) continue
                if (sb.isNotBlank()) {
                    sb.append(",")
                }
                sb.append(key)
            }
        }
        return sb.toString()
    }

    private fun buildOrderKey(stock: StockBaseBean?, action: String?, lv: Int): String {
        // A null stock or a level of 0 yields an empty key, which buildActionList drops.
        if (stock == null || lv == 0) return ""
        var extra = ""
        val greyFlag = stock.greyFlag
        var base: String
        // A null greyFlag takes the grey-channel branch here, the opposite of buildStockKey, where
        // null takes the delay-flag branch.
        if (greyFlag == null || greyFlag != 3) {
            val mallConfig = AppConfig.getMarketData()
            val itemMarket = mallConfig?.market
            val greyChannel = itemMarket?.greyChannel ?: ""
            // A US "Q" request gets a second entry with action "A" and the same tail, e.g.
            // "US|1|Q|XYZ|ch,US|1|A|XYZ|ch" for grey channel "ch" and security type 1.
            extra = if ("Q" == action && "US" == stock.market) {
                "," + stock.market + "|" + stock.securityType + "|" +
                    "A" + "|" + stock.symbol + "|" + greyChannel
            } else {
                ""
            }
            base = stock.market + "|" + stock.securityType + "|" + action + "|" + stock.symbol + "|" + greyChannel
        } else {
            // The tail is delayFlag(lv, false), and lv is nonzero here, so a positive level gives
            // "R" and a negative one "D".
            base = stock.market + "|" + stock.securityType + "|" + action + "|" + stock.symbol + "|" +
                delayFlag(lv, false)
            extra = if ("Q" == action && "US" == stock.market) {
                "," + stock.market + "|" + stock.securityType + "|" +
                    "A" + "|" + stock.symbol + "|" + delayFlag(lv, false)
            } else {
                ""
            }
        }
        return base + extra
    }

    fun buildKeyList(stocks: List<StockBaseBean>?): String {
        val sb = StringBuilder()
        if (stocks.isNullOrEmpty()) return ""
        val hkLv = UserSession.getHkLevel()
        val usLv = UserSession.getUsLevel()
        val cnLv = UserSession.getCnLevel()
        for (stock in stocks) {
            // Stocks with a blank market or symbol are left out entirely.
            if (!stock.market.isNullOrBlank() && !stock.symbol.isNullOrBlank()) {
                if (sb.isNotBlank()) {
                    sb.append(",")
                }
                val greyFlag = stock.greyFlag
                // Null or 3 uses the levels read above; other flags go through buildStockKey,
                // which ends the key with the grey channel.
                if (greyFlag == null || greyFlag == 3) {
                    val lv = marketLevel(stock.market, hkLv, usLv, cnLv)
                    sb.append(buildKey(stock, lv))
                } else {
                    sb.append(buildStockKey(stock))
                }
            }
        }
        return sb.toString()
    }

    fun buildMarketTypeList(stocks: List<StockBaseBean>?): String {
        val sb = StringBuilder()
        if (stocks.isNullOrEmpty()) return ""
        for (stock in stocks) {
            if (sb.isNotBlank()) {
                sb.append(",")
            }
            // Each stock adds market|type| with no symbol, and repeated pairs are not merged.
            sb.append(stock.market + "|" + stock.securityType + "|")
        }
        return sb.toString()
    }

    fun buildActionKey(market: String?, securityType: Any?, symbol: String?, greyFlag: Int, action: String?): String {
        // Unlike buildActionList, the level is read fresh from UserSession for this one market; a
        // 0 level or an unknown market returns an empty string.
        val lv = maxMarketLevel(market)
        if (lv == 0) return ""
        var extra = ""
        var base: String
        if (greyFlag == 3) {
            base = market + "|" + securityType + "|" + action + "|" + symbol + "|" +
                delayFlag(lv, false)
            // For example, ("US", 1, "XYZ", 3, "Q") with US level 2 gives
            // "US|1|Q|XYZ|R,US|1|A|XYZ|R".
            if ("Q" == action && "US" == market) {
                extra = "," + market + "|" + securityType + "|" + "A" + "|" + symbol +
                    "|" + delayFlag(lv, false)
            }
        } else {
            val mallConfig = AppConfig.getMarketData()
            val itemMarket = mallConfig?.market
            val greyChannel = itemMarket?.greyChannel ?: ""
            if ("Q" == action && "US" == market) {
                extra = "," + market + "|" + securityType + "|" + "A" + "|" + symbol +
                    "|" + greyChannel
            }
            base = market + "|" + securityType + "|" + action + "|" + symbol + "|" + greyChannel
        }
        return base + extra
    }

    fun toMarketCode(marketType: String?): String {
        if (marketType.isNullOrBlank()) {
            return ""
        }
        // Any non-blank value other than "HK" or "US" maps to both mainland exchanges, "SSE,SZSE".
        return if ("HK" == marketType) {
            "HKEX"
        } else if ("US" == marketType) {
            "US"
        } else {
            "SSE" + "," + "SZSE"
        }
    }

    fun plateIdList(plates: List<PlateBean>?): String {
        val sb = StringBuilder()
        if (plates.isNullOrEmpty()) return ""
        for (plate in plates) {
            if (sb.isNotBlank()) {
                sb.append(",")
            }
            sb.append(plateCode(plate))
        }
        return sb.toString()
    }

    private fun plateCode(plate: PlateBean): String {
        // Renders the plate code as text for joining.
        return "${plate.code}"
    }

    // Picks the quote level that belongs to the given market; unknown markets get 0.
    private fun marketLevel(market: String?, hkLv: Int, usLv: Int, cnLv: Int): Int {
        return when (market) {
            "HKEX" -> hkLv
            "SZSE", "SSE" -> cnLv
            "US" -> usLv
            else -> 0
        }
    }

    /**
     * Same mapping as marketLevel, but it reads the levels from UserSession on each call instead
     * of taking them as arguments.
     */
    private fun maxMarketLevel(market: String?): Int {
        return when (market) {
            "HKEX" -> UserSession.getHkLevel()
            "SZSE", "SSE" -> UserSession.getCnLevel()
            "US" -> UserSession.getUsLevel()
            else -> 0
        }
    }

    // "R" for real-time quotes, "D" for delayed ones.
    private fun delayFlag(lv: Int, isDelay: Boolean): String {
        // Any positive level gives "R", and a level of 0 gives "R" unless isDelay is true. A
        // negative level always gives "D", so delayFlag(0, true) and delayFlag(-1, false) are both
        // "D".
        return if (lv > 0 || (lv >= 0 && !isDelay)) {
            "R"
        } else {
            "D"
        }
    }

    private fun buildKey(stock: StockBaseBean, lv: Int): String {
        // Same layout as the null-or-3 branch of buildStockKey, but the caller supplies the level.
        return stock.market + "|" + stock.securityType + "|" + stock.symbol + "|" + delayFlag(lv, stock.isDelay)
    }
}
