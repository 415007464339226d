/*
 * Builds a request for one saved instrument with period "day" and runs it on the IO dispatcher. It
 * then resumes on the caller's dispatcher and passes the time line to the fragment for the given
 * position.
 */
package fragment

import bean.OptionalsBean
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.StockKeyFormatter

object FetchInstrumentCoroutine {
    suspend fun run(fragment: OptionListFragment, bean: OptionalsBean, position: Int) {
        val json = JSONObject()
        json["instrument"] = StockKeyFormatter.instance.buildStockKey(bean)
        json["period"] = "day"
        val context = fragment.mContext
        val result = withContext(Dispatchers.IO) {
            context.handleRequest(fragment, json)
        }
        // Only code 1 reaches applyTimeLine, and data is cast to TimeLineListBean. Any other code
        // leaves the list untouched here.
        if (result.code == 1) {
            fragment.applyTimeLine(result.data as TimeLineListBean, bean, position)
        }
    }
}
