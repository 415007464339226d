/*
 * Builds a quote request from the option list's keys, fetches quotes through QuoteFetchLambda on
 * the IO dispatcher, stores any returned quotes in QuoteCache, then hands the fragment and list to
 * RefreshOptionItemsCoroutine on the main dispatcher.
 */
package fragment

import app.QuoteCache

import bean.OptionalsBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.alibaba.fastjson.JSONObject

import utils.StockKeyFormatter

/**
 * OptionListFragment Lambda 组件：缓存报价到 QuoteCache。
 * 拉取成功后填充 QuoteCache，再在主线程触发 UI 刷新。
 */
class CacheQuotesLambda(
    private val list: List<OptionalsBean>,
    private val fragment: OptionListFragment
) {

    suspend operator fun invoke() {
        val jsonObject = JSONObject()
        val keys = StockKeyFormatter.instance.buildKeyList(list)
        jsonObject["instruments"] = keys
        jsonObject["format"] = 1
        val result = withContext(Dispatchers.IO) {
            QuoteFetchLambda(fragment.requireContext(), fragment, jsonObject).invoke()
        }
        // Other codes were already handled in QuoteFetchLambda; the refresh still runs when no
        // quote list came back.
        if (result.code == 1) {
            val quoteList = result.data?.list
            if (quoteList != null) {
                QuoteCache.instance.putAllQuotes(quoteList)
            }
            withContext(Dispatchers.Main) { RefreshOptionItemsCoroutine.run(fragment, list) }
        }
    }
}
