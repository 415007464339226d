/*
 * Keeps app-wide settings (config beans, quote and news hosts with their display names, and the
 * automatic-node switches) in Hawk storage under fixed keys. Each set method writes an in-memory
 * field and then puts the value to Hawk, while each get method and public property getter reads
 * Hawk again, so the stored value is what reads return. The market checks load the stored
 * SystemConfigBean, walk its allowed-market list through the private getter-style extensions at
 * the end, and report whether a market code is listed or tradable. Hawk must be initialised before
 * any of these calls.
 */
package app

import bean.AllowMarketType
import bean.EnumConfigBean
import bean.Market
import bean.SystemConfigBean
import bean.Trans

import com.orhanobut.hawk.Hawk

object AppConfig {

    const val debug = false
    /**
     * The getter ignores the backing field and reads Hawk through getBasicData; the JVM names keep
     * the default accessors from clashing with the explicit getBasicData and setBasicData methods.
     */
    @get:JvmName("basicDataOf") @set:JvmName("basicDataOf") var basicData: EnumConfigBean? = null; get() = getBasicData()
    @get:JvmName("marketDataOf") @set:JvmName("marketDataOf") var marketData: SystemConfigBean? = null; get() = getMarketData()
    /**
     * These getters also read Hawk on every access, and with nothing stored they fall back to a
     * Trans built from three empty strings rather than null.
     */
    @get:JvmName("hostQuotesNameOf") @set:JvmName("hostQuotesNameOf") var hostQuotesName: Trans? = null; get() = getHostQuotesName()
    @get:JvmName("hostNewSnameOf") @set:JvmName("hostNewSnameOf") var hostNewSname: Trans? = null; get() = getHostNewSname()
    /**
     * Reads true when the key has never been stored.
     */
    @get:JvmName("automaticNodeQuotesOf") @set:JvmName("automaticNodeQuotesOf") var automaticNodeQuotes = true; get() = getAutomaticNodeQuotes()
    /**
     * Readers get the quote host from getHostQuotes, which reads Hawk, not from this field.
     */
    private var hostQuotes = ""
    private var hostQuotesWebsocket = ""
    @get:JvmName("automaticNodeNewsOf") @set:JvmName("automaticNodeNewsOf") var automaticNodeNews = true; get() = getAutomaticNodeNews()
    @get:JvmName("hostNewsOf") @set:JvmName("hostNewsOf") var hostNews = ""; get() = getHostNews()

    object Constants {
        const val ONE = 1
        const val ZERO = 0
    }

    /**
     * Renaming a key leaves values saved under the old key unreachable, so readers get the
     * defaults instead.
     */
    private const val basicDataKey = "BASIC_DATA"
    private const val hostQuotesNameKey = "device_host_quotes_name"
    private const val hostNewSnameKey = "device_host_new_sname"
    private const val automaticNodeQuotesKey = "device_automatic_node_quotes"
    private const val hostQuotesKey = "device_host_quotes"
    private const val hostQuotesWebsocketKey = "device_host_quotes_websocket"
    private const val automaticNodeNewsKey = "device_automatic_node_news"
    private const val hostNewsKey = "device_host_news"
    private const val marketDataKey = "MARKET_DATA"

    /**
     * 目前没用上
     */
    private const val hostQuotesListKey = "device_host_quotes_list"
    private const val hostNewsListKey = "device_host_news_list"
    /**
     * Every setter follows this order: field first, then Hawk.put; getters and properties see the
     * new value only after the put.
     */
    @JvmStatic
    fun setBasicData(basicData: EnumConfigBean?) {
        AppConfig.basicData = basicData
        Hawk.put(basicDataKey, basicData)
    }

    @JvmStatic
    fun setHostNews(hostNews: String) {
        AppConfig.hostNews = hostNews
        Hawk.put(hostNewsKey, hostNews)
    }

    @JvmStatic
    fun setHostNewSname(hostNewSname: Trans?) {
        AppConfig.hostNewSname = hostNewSname
        Hawk.put(hostNewSnameKey, hostNewSname)
    }

    @JvmStatic
    fun setHostQuotes(hostQuotes: String) {
        AppConfig.hostQuotes = hostQuotes
        Hawk.put(hostQuotesKey, hostQuotes)
    }

    @JvmStatic
    fun setHostQuotesName(hostQuotesName: Trans?) {
        AppConfig.hostQuotesName = hostQuotesName
        Hawk.put(hostQuotesNameKey, hostQuotesName)
    }

    @JvmStatic
    fun setHostQuotesWebsocket(hostQuotesWebsocket: String) {
        AppConfig.hostQuotesWebsocket = hostQuotesWebsocket
        Hawk.put(hostQuotesWebsocketKey, hostQuotesWebsocket)
    }

    @JvmStatic
    fun setMarketData(marketData: SystemConfigBean?) {
        AppConfig.marketData = marketData
        Hawk.put(marketDataKey, marketData)
    }

    /**
     * Returns null when nothing is stored; getMarketData behaves the same, which is what sends the
     * market checks to false.
     */
    @JvmStatic
    fun getBasicData(): EnumConfigBean? {
        return Hawk.get(basicDataKey, null)
    }

    /**
     * Falls back to an empty string when the key is absent; the as String cast throws
     * ClassCastException if a non-String was stored under the key.
     */
    @JvmStatic
    fun getHostNews(): String {
        return Hawk.get(hostNewsKey, "") as String
    }

    /**
     * An absent key yields a fresh Trans of three empty strings, so this does not return null for
     * a missing entry.
     */
    @JvmStatic
    fun getHostNewSname(): Trans? {
        return Hawk.get(hostNewSnameKey, Trans("", "", ""))
    }

    @JvmStatic
    fun getHostQuotes(): String {
        return Hawk.get(hostQuotesKey, "") as String
    }

    @JvmStatic
    fun getHostQuotesName(): Trans? {
        return Hawk.get(hostQuotesNameKey, Trans("", "", ""))
    }

    @JvmStatic
    fun getHostQuotesWebsocket(): String {
        return Hawk.get(hostQuotesWebsocketKey, "") as String
    }

    @JvmStatic
    fun getMarketData(): SystemConfigBean? {
        return Hawk.get(marketDataKey, null)
    }

    /**
     * Both automatic-node flags read true when absent; the Boolean cast throws if another type was
     * stored.
     */
    @JvmStatic
    fun getAutomaticNodeNews(): Boolean {
        return Hawk.get(automaticNodeNewsKey, true) as Boolean
    }

    @JvmStatic
    fun getAutomaticNodeQuotes(): Boolean {
        return Hawk.get(automaticNodeQuotesKey, true) as Boolean
    }

    @JvmStatic
    fun setAutomaticNodeNews(automaticNodeNews: Boolean) {
        AppConfig.automaticNodeNews = automaticNodeNews
        Hawk.put(automaticNodeNewsKey, automaticNodeNews)
    }

    @JvmStatic
    fun setAutomaticNodeQuotes(automaticNodeQuotes: Boolean) {
        AppConfig.automaticNodeQuotes = automaticNodeQuotes
        Hawk.put(automaticNodeQuotesKey, automaticNodeQuotes)
    }

    // Other names the node screens use for the settings above
    @get:JvmName("hasCnMarketOf") val hasCnMarket: Boolean get() = hasCnMarket()
    /**
     * Like hasCnMarket, these getters re-run their check against Hawk on every read, with no
     * caching.
     */
    @get:JvmName("hasHkMarketOf") val hasHkMarket: Boolean get() = hasHkMarket()
    @get:JvmName("hasUsMarketOf") val hasUsMarket: Boolean get() = hasUsMarket()

    /**
     * Returns true at the first allowed entry whose value is CN; no market data, no market, a null
     * list or no match gives false. Entries must be non-null, as !! throws on a null element.
     * Example: values HK then CN return true on the second pass.
     */
    fun hasCnMarket(): Boolean {
        var allowMarketTypeList: MutableList<AllowMarketType?>?
        val marketData = getMarketData()
        if (marketData != null) {
            val market: Market? = marketData.getMarket()
            if (market != null) {
                allowMarketTypeList = market.getAllowMarketTypeList()
                    ?: return false
                for (i in allowMarketTypeList.indices) {
                    if (allowMarketTypeList[i]!!.getValue().orEmpty() == "CN") {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns the isSupportTrade flag of the first CN entry and stops, so later duplicates are
     * never read. Example: CN(trade=false) then CN(trade=true) gives false.
     */
    fun isCnTradable(): Boolean {
        var allowMarketTypeList: MutableList<AllowMarketType?>?
        val marketData = getMarketData()
        if (marketData != null) {
            val market: Market? = marketData.getMarket()
            if (market != null) {
                allowMarketTypeList = market.getAllowMarketTypeList()
                    ?: return false
                for (i in allowMarketTypeList.indices) {
                    if (allowMarketTypeList[i]!!.getValue().orEmpty() == "CN") {
                        return allowMarketTypeList[i]!!.isSupportTrade()
                    }
                }
            }
        }
        return false
    }

    /**
     * Compares the raw value without orEmpty; a null value still fails the match, so the result
     * equals what orEmpty would give.
     */
    fun hasHkMarket(): Boolean {
        var allowMarketTypeList: MutableList<AllowMarketType?>?
        val marketData = getMarketData()
        if (marketData != null) {
            val market: Market? = marketData.getMarket()
            if (market != null) {
                allowMarketTypeList = market.getAllowMarketTypeList()
                    ?: return false
                for (i in allowMarketTypeList.indices) {
                    if (allowMarketTypeList[i]!!.getValue() == "HK") {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * False covers both "HK listed but not tradable" and "HK not listed", so callers cannot tell
     * these apart from this result alone.
     */
    fun isHkTradable(): Boolean {
        var allowMarketTypeList: MutableList<AllowMarketType?>?
        val marketData = getMarketData()
        if (marketData != null) {
            val market: Market? = marketData.getMarket()
            if (market != null) {
                allowMarketTypeList = market.getAllowMarketTypeList()
                    ?: return false
                for (i in allowMarketTypeList.indices) {
                    if (allowMarketTypeList[i]!!.getValue().orEmpty() == "HK") {
                        return allowMarketTypeList[i]!!.isSupportTrade()
                    }
                }
            }
        }
        return false
    }

    fun hasUsMarket(): Boolean {
        var allowMarketTypeList: MutableList<AllowMarketType?>?
        val marketData = getMarketData()
        if (marketData != null) {
            val market: Market? = marketData.getMarket()
            if (market != null) {
                allowMarketTypeList = market.getAllowMarketTypeList()
                    ?: return false
                for (i in allowMarketTypeList.indices) {
                    if (allowMarketTypeList[i]!!.getValue().orEmpty() == "US") {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun isUsTradable(): Boolean {
        var allowMarketTypeList: MutableList<AllowMarketType?>?
        val marketData = getMarketData()
        if (marketData != null) {
            val market: Market? = marketData.getMarket()
            if (market != null) {
                allowMarketTypeList = market.getAllowMarketTypeList()
                    ?: return false
                for (i in allowMarketTypeList.indices) {
                    if (allowMarketTypeList[i]!!.getValue().orEmpty() == "US") {
                        return allowMarketTypeList[i]!!.isSupportTrade()
                    }
                }
            }
        }
        return false
    }
}

// The market checks above read the config beans through these getter forms
private fun SystemConfigBean.getMarket() = market
/**
 * toMutableList copies the bean's list on each call, so the loops walk their own copy; a null list
 * stays null and the checks turn it into false. These extensions are private to this file.
 */
private fun Market.getAllowMarketTypeList() = allowMarketTypeList?.toMutableList<AllowMarketType?>()
private fun AllowMarketType.getValue() = value
private fun AllowMarketType.isSupportTrade() = isSupportTrade
