/*
 * Fetches quotes for the given optionals on the IO dispatcher, then updates the fragment on the
 * main thread: a full page update when the result code is 1, otherwise a list-only refresh.
 * SingletonProvider exposes WebSocketManager.getInstance() as a no-argument function value.
 */
package fragment

import app.QuoteCache
import bean.OptionalsBean
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.StockKeyFormatter
import utils.WebSocketManager

object SingletonProvider: ()-> WebSocketManager{
    override fun invoke(): WebSocketManager {
        return WebSocketManager.getInstance()
    }
}
/**
 * Must be called from a coroutine; the OptionFragment receiver is passed to both the request and
 * the UI actions.
 */
suspend fun OptionFragment.fetchInstruments(optionals: List<OptionalsBean>) {
    val pram = JSONObject()
    val list = StockKeyFormatter.buildKeyList(optionals)
    pram.put("instruments", list)
    pram.put("format", 1)

    val httpResult = withContext(Dispatchers.IO) {
         FetchQuotesCoroutine(mContext,this@fetchInstruments,pram).run()
    }
    if (httpResult.code==1) {
        // Cache the returned quotes before refreshing the page
        httpResult.data?.list?.let { QuoteCache.putAllQuotes(it) }
        withContext(Dispatchers.Main) { PageUpdateAction(this@fetchInstruments,optionals,httpResult).run() }
    } else {
        withContext(Dispatchers.Main){ ListUpdateAction(this@fetchInstruments,optionals).run() }
    }
}
