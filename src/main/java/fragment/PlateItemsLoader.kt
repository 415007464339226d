/*
 * Loads the first page of five items for one plate, stores them on that plate and refreshes its
 * row; the request runs on IO and the refresh on Main.
 */
package fragment

import bean.PlateBean
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend inline fun PlateItemsLoader(
    index: Int,
    list: List<PlateBean>,
    discoverFragment: DiscoverFragment
) {
    // Index 3 waits 60 ms, so requests for consecutive plates start 20 ms apart.
    delay(index * 20L)
    val params = JSONObject().apply {
        put("market", list[index].plateQuote?.leadUp?.market ?: "")
        put("securityType", list[index].plateQuote?.leadUp?.securityType ?: "1")
        put("plateId", list[index].code ?: "")
        put("plateType", 2)
        put("field", "")
        put("order", "")
        put("page", 1)
        put("pageSize", 5)
    }
    val res = withContext(Dispatchers.IO) { HttpHelper.getInstance(discoverFragment.mContext).getPlateItems(discoverFragment, params) }
    // Any other code leaves the plate's items unchanged.
    if (res.code == 1) {
        list[index].list = res.data?.list
        withContext(Dispatchers.Main) { ItemRefreshAction(discoverFragment, index) }
    }
}
