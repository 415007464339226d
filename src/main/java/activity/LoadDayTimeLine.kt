/*
 * Requests day-period time-line data for one instrument. On code 1 only, it passes the data, bean
 * and index to the activity.
 */
package activity

import bean.OptionalsBean
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.StockKeyFormatter

suspend fun loadDayTimeLine(
    bean: OptionalsBean,
    context: OptionLandActivity,
    activity: OptionLandActivity,
    index: Int
) {
    val params = JSONObject()
    params["instrument"] = StockKeyFormatter.buildStockKey(bean)
    params["period"] = "day"
    // The request runs on the IO dispatcher, and the same activity serves as both context and
    // state observer.
    val result = withContext(Dispatchers.IO) { fetchTimeLineSuspend(context, context, params) }
    if (result.code == 1) activity.applyTimeLine(result.data, bean, index)
}
