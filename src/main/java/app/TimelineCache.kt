/*
 * Caches timeline list beans in a concurrent map loaded once from a Hawk entry per host; writes
 * stay in memory until save persists the whole map.
 */
package app

import bean.TimeLineListBean
import com.orhanobut.hawk.Hawk
import java.util.concurrent.ConcurrentHashMap

object TimelineCache {
    val instance get() = this
    private const val keyPrefix = "mini_timeline_map_key_with_node_"
    /**
     * The key is fixed at first access, while save and clear recompute it, so they follow the host
     * current at call time.
     */
    val cache: ConcurrentHashMap<String, TimeLineListBean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val key = keyPrefix + AppConfig.getHostQuotes()
        ConcurrentHashMap(Hawk.get<HashMap<String, TimeLineListBean>>(key, HashMap()))
    }
    fun getItem(key: String): TimeLineListBean? {
        return cache[key]
    }
    fun putItem(key: String, obj: TimeLineListBean?) {
        // Null becomes an empty list with a null second field rather than a missing key.
        cache[key] = obj ?: TimeLineListBean(ArrayList(), null)
    }
    fun removeItem(key: String) {
        cache.remove(key)
    }
    fun putAllItems(map: Map<String, TimeLineListBean>) {
        cache.putAll(map)
    }

    fun save() {
        Hawk.put(keyPrefix + AppConfig.getHostQuotes(), cache)
    }
    fun clear() {
        cache.clear()
        Hawk.delete(keyPrefix + AppConfig.getHostQuotes())
    }
}
