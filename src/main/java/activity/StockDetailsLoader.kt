/*
 * Builds symbol, market and securityType params from the bean and fetches on Dispatchers.IO. Only
 * a code-1 result reaches SetInfoListLambda, which runs on the main thread.
 */
package activity

import bean.StockDetailsBean

import com.alibaba.fastjson.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StockDetailsLoader(
    private val bean: StockDetailsBean,
    private val activity: RzRqDetailsActivity,
) {
    suspend operator fun invoke() {
        val params = JSONObject().apply {
            put("symbol", bean.symbol)
            put("market", bean.market)
            put("securityType", bean.securityType)
        }

        // The activity serves as both the Context and the RzRqDetailsActivity that the fetcher
        // needs.
        val result = withContext(Dispatchers.IO) { RzRqInfoFetcher(activity, activity, params)() }
        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                SetInfoListLambda(result, activity)()
            }
        }
    }
}
