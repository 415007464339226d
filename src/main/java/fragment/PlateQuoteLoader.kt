/*
 * Loads quotes for the given plates and stores each quote on its matching plate. The fetch runs on
 * the IO dispatcher. When the result code is 1, quotes are matched to plates by key and
 * NotifyListChangedLambda runs on Main.
 */
package fragment

import app.AppConfig
import bean.PlateBean
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.StockKeyFormatter

internal suspend fun PlateQuoteLoader(plates: List<PlateBean>, fragment: DiscoverFragment) {
        val body = JSONObject().apply {
            put("securityType", 1)
            put("plateType", 2)
            put("preferIds", StockKeyFormatter.instance.plateIdList(plates))
            put("markets", StockKeyFormatter.instance.joinMarketTypes(AppConfig.getMarketData()?.market?.allowMarketTypeList))
            put("format", 0)
        }
        val result = withContext(Dispatchers.IO) {
            FetchPlateListLambda(fragment.context, fragment, body)
        }
        if (result.code == 1) {
            // A null list returns early, so the plates keep their old quotes and no notify
            // follows.
            val list = result.data?.list ?: return
            val quoteByKey =
                    list.associateBy { it.key ?: "0" }
            for (i in plates.indices) {
                // A plate with no matching key gets null, which clears any earlier quote.
                plates[i].plateQuote = quoteByKey[plates[i].code ?: "0"]
            }
            withContext(Dispatchers.Main) { NotifyListChangedLambda(plates, fragment) }
        }

}
