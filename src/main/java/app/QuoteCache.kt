/*
 * Caches quote beans by pair name in a concurrent map loaded once from a Hawk entry keyed by host;
 * puts and removes stay in memory until save.
 */
package app

import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import java.util.concurrent.ConcurrentHashMap

/**
 * 行情数据缓存（按节点区分）
 */

object QuoteCache {
    val instance get() = this
    private const val keyPrefix = "quote_cache_with_node_"
    /**
     * The host is read only here, while save and clear rebuild the key at call time, so a host
     * change after loading makes them target the new host's entry.
     */
    val cache: ConcurrentHashMap<String, QuoteBean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val key = keyPrefix + AppConfig.getHostQuotes()
        ConcurrentHashMap(Hawk.get<HashMap<String, QuoteBean>>(key, HashMap()))
    }
    fun getQuote(pairName: String): QuoteBean? {
        return cache[pairName]
    }
    fun putAllQuotes(maps: Map<String, QuoteBean>) {
        cache.putAll(maps)
    }
    fun putQuote(pairName: String, obj: QuoteBean?) {
        cache[pairName] = obj ?: QuoteBean("", "", "")
    }
    fun removeQuote(pairName: String) {
        cache.remove(pairName)
    }
    fun save() {
        Hawk.put(keyPrefix + AppConfig.getHostQuotes(), cache)
    }
    fun clear() {
        cache.clear()
        Hawk.delete(keyPrefix + AppConfig.getHostQuotes())
    }
}
