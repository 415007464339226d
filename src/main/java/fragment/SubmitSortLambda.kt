/*
 * Sends a new string ordering on the IO dispatcher, then hides the dialog and reloads on main.
 */
package fragment

import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 顶层挂起函数：提交排序
suspend fun OptionalListFragment.submitSortLambda(list: List<String>) {
    // The whole list is sent under key putSort.
    val params = JSONObject().apply {
        put("putSort", list)
    }

    // 在 IO 线程请求并获取结果
    val result = withContext(Dispatchers.IO) { FetchResultCoroutine(requireContext(), this@submitSortLambda, params)() }

    // 在主线程关闭进度框，成功时重新加载数据
    withContext(Dispatchers.Main) { dismissProgressAction(result) }
}
