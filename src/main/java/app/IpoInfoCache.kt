package app

import bean.IPOBean
import com.orhanobut.hawk.Hawk
import java.util.concurrent.ConcurrentHashMap

/**
 * IPO details by instrument ("market|symbol"), filled from the IPO lists and stock details and kept
 * in Hawk under "ipo_cache" between runs (MainActivity saves it with the other caches).
 */
object IpoInfoCache {
    private const val key = "ipo_cache"
    val instance: IpoInfoCache
        get() = this
    private val cache: ConcurrentHashMap<String, IPOBean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ConcurrentHashMap(Hawk.get<HashMap<String, IPOBean>>(key, HashMap()))
    }

    fun getItem(instrument: String): IPOBean? = cache[instrument]

    fun put(instrument: String, info: IPOBean) {
        cache[instrument] = info
    }

    /** Each bean goes under its own instrument; a null list changes nothing. */
    fun putList(list: List<IPOBean>?) {
        list?.forEach { cache[it.instrument] = it }
    }

    fun save() {
        Hawk.put(key, HashMap(cache))
    }
}
