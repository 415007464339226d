/*
 * Holds IPOBean records in a concurrent map keyed "market|symbol", loaded from Hawk on first use
 * and written back only when save() runs.
 */
package app

import bean.IPOBean

import com.orhanobut.hawk.Hawk

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

// 保存申购记录
private val IPOCaCheCash: ConcurrentHashMap<String, IPOBean> by lazy {
    // Copies the stored map once; Hawk.init must run before first access.
    ConcurrentHashMap(
        Hawk.get(
            "ipo_cache",
            HashMap<String, IPOBean>()
        )
    )
}

/**
 * IPO details by "market|symbol", read by the stock details and kept across starts by save().
 */
object IpoInfoCache {
    val instance get() = this

    fun getItem(key: String?): IPOBean? = key?.let { IPOCaCheCash[it] }

    fun put(key: String, info: IPOBean) {
        IPOCaCheCash[key] = info
    }

    fun putIpoInfo(key: String, info: IPOBean) = put(key, info)

    fun putList(list: List<IPOBean>?) {
        // A later bean with the same market and symbol overwrites the earlier one.
        list?.forEach { put("${it.market}|${it.symbol}", it) }
    }

    fun updateList(list: List<IPOBean>?) = putList(list)

    fun cacheList(list: List<IPOBean>?) = putList(list)

    fun save() {
        Hawk.put("ipo_cache", HashMap(IPOCaCheCash))
    }
}
