package fragment

import bean.OptionalsBean
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.StockKeyFormatter

/**
 * 加载一条自选的 day 周期分时数据.
 *
 * @param optional 自选股（带 instrument 字段）
 * @param position 自选股在列表中的位置
 */
internal suspend fun OptionListFragment.loadDayTimeline(
    optional: OptionalsBean,
    position: Int
) {
    val params = JSONObject().apply {
        put("instrument", StockKeyFormatter.instance.buildStockKey(optional))
        put("period", "day")
    }
    val context = mContext
    // The request runs on another dispatcher; rendering below resumes on the caller's context.
    val result = withContext(Dispatchers.IO) {
        context.handleRequest(this@loadDayTimeline, params)
    }
    // Only code 1 is rendered; error codes were already reported inside handleRequest.
    if (result.code == 1) {
        // 成功 → 喂给 Fragment 采用既有渲染路径
        applyTimeLine(result.data, optional, position)
    }
    // 失败时不处理
}
