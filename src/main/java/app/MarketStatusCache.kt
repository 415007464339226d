/*
 * Caches market status beans keyed by market type in a concurrent map, filled lazily from Hawk on
 * first access. Most writers persist the whole map through save, while clear and updateStatuses
 * change memory only. refreshStatuses recomputes each allowed market's status code from the cached
 * open and close times and the current clock, then saves.
 */
package app

import bean.MarketStatusBean
import bean.MarketStatusInfoBean
import com.orhanobut.hawk.Hawk
import java.util.concurrent.ConcurrentHashMap

object MarketStatusCache {
    val instance get() = this
    private const val cacheKey = "quote_market_status_cache"
    val cache: ConcurrentHashMap<String, MarketStatusBean> by lazy {
        ConcurrentHashMap(Hawk.get<HashMap<String, MarketStatusBean>>(cacheKey, HashMap()))
    }
    fun getStatus(key: String): MarketStatusBean? {
        return cache[key]
    }
    fun putStatus(key: String, obj: MarketStatusBean?) {
        // A null bean is replaced by a zeroed placeholder, so the key still reads back non-null.
        cache[key] = obj ?: MarketStatusBean(0, 0, 0, "")
        save()
    }
    fun putAllStatuses(maps: HashMap<String, MarketStatusBean>) {
        cache.putAll(maps)
        save()
    }
    fun save() {
        Hawk.put(cacheKey, cache)
    }
    
    fun replaceAll(beans: List<MarketStatusInfoBean>?) {
        // Clearing first drops markets missing from the new list; a null list leaves the cache
        // empty and saves that.
        cache.clear()
        updateStatuses(beans)
        save()
    }

    fun clear() = cache.clear()

    fun updateStatuses(beans: List<MarketStatusInfoBean>?) {
        // A null marketType is stored under the empty-string key.
        beans?.forEach { info ->
            cache[info.marketType ?: ""] = info.statusInfo ?: MarketStatusBean(0, 0, 0, "")
        }
    }
    
    fun refreshStatuses() {
        val marketData = AppConfig.getMarketData() ?: return
        val allowList = marketData.market?.allowMarketTypeList ?: return
        // This is seconds since the epoch, so openTime and closeTime must also be in seconds for
        // the ranges below to line up.
        val currentTime = System.currentTimeMillis() / 1000
        
        for (item in allowList) {
            // Missing entries give 0 here, but the later safe call then skips the assignment, so
            // absent markets are never added.
            val openTime = cache[item.value]?.openTime ?: 0L
            val closeTime = cache[item.value]?.closeTime ?: 0L
            
            when (item.value) {
                "US" -> {
                    // Codes 0 to 4 run in time order: before the pre-open window, inside it,
                    // between open and close, inside the post-close window, and after it. E.g.
                    // with openTime 100000 and now 90000, the window starts at 100000 - 19800 =
                    // 80200, so the status is 1.
                    cache["US"]?.status = when {
                        currentTime in 0L until openTime - 330 * 60 -> 0
                        currentTime in openTime - 330 * 60 until openTime -> 1
                        currentTime in openTime until closeTime -> 2
                        currentTime in closeTime until closeTime + 240 * 60 -> 3
                        else -> 4
                    }
                }
                "CN" -> {
                    // Same scheme with a 15-minute pre-open and a 3-minute post-close window; the
                    // HK branch uses 30 and 10 minutes, and other market types are left unchanged.
                    cache["CN"]?.status = when {
                        currentTime in 0L until openTime - 15 * 60 -> 0
                        currentTime in openTime - 15 * 60 until openTime -> 1
                        currentTime in openTime until closeTime -> 2
                        currentTime in closeTime until closeTime + 3 * 60 -> 3
                        else -> 4
                    }
                }
                "HK" -> {
                    cache["HK"]?.status = when {
                        currentTime in 0L until openTime - 30 * 60 -> 0
                        currentTime in openTime - 30 * 60 until openTime -> 1
                        currentTime in openTime until closeTime -> 2
                        currentTime in closeTime until closeTime + 10 * 60 -> 3
                        else -> 4
                    }
                }
            }
        }
        // The status fields were changed in place, so this write is what makes them survive a
        // restart.
        save()
    }
}
