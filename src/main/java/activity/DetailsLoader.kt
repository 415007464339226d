/*
 * Builds an instrument key from the bean, fetches security info on the IO dispatcher, then
 * refreshes the activity on the main thread.
 */
package activity

import bean.StockDetailsBean
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.StockKeyFormatter

internal class DetailsLoader(
        private val bean: StockDetailsBean,
        private val activity: RzRqDetailsActivity
) {
    suspend fun load() {
        val params = JSONObject().apply {
            put("instrument", StockKeyFormatter.buildStockKey(bean))
        }
        val httpResult = withContext(Dispatchers.IO) {
            QuoteFetcher(activity, activity, params).fetch()
        }
        // Only code 1 refreshes; fetch has already handled the other codes.
        if (httpResult.code == 1) {
            withContext(Dispatchers.Main) { QuoteRefreshAction(httpResult, activity)() }
        }
    }
}
