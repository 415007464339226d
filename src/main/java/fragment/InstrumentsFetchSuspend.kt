/*
 * Fetches quotes for the given stock items, stores them in the shared quote cache, and then
 * refreshes those items on the main thread.
 */
package fragment

import app.QuoteCache
import bean.StockBaseBean
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.StockKeyFormatter

internal suspend fun instrumentsFetchSuspend(
    stockItems: List<StockBaseBean>,
    fragment: QuotesFragment,
) {
    val json = JSONObject().apply {
        put("instruments", StockKeyFormatter.instance.buildKeyList(stockItems))
        put("format", 1)
    }

    val context = fragment.mContext
    // The request runs on the IO dispatcher, and quoteFetchSuspend has already reacted to any
    // error code by this point.
    val result = withContext(Dispatchers.IO) {
        quoteFetchSuspend(context, fragment, json)
    }

    // For any code other than 1, neither the cache nor the items are touched.
    if (result.code == 1) {
        result.data?.list?.let { pageMap ->
            QuoteCache.instance.putAllQuotes(pageMap)
        }
        withContext(Dispatchers.Main) {
            NotifyStockItemsCoroutine(stockItems, fragment).run()
        }
    }
}
