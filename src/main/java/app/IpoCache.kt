package app

import bean.IPOBean

import com.orhanobut.hawk.Hawk

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

// 保存申购记录
private val IPOCaCheCash: ConcurrentHashMap<String, IPOBean> by lazy {
    // Loaded from Hawk once, on first access; Hawk must already be initialized.
    ConcurrentHashMap(
        Hawk.h(
            "ipo_cache",
            HashMap<String, IPOBean>()
        )
    )
}
