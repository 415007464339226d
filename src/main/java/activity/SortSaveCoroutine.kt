/*
 * Wraps sort under the putSort key and sends it off the main thread. If the code is 1, the option
 * list is refreshed on the main thread; any other code only dismisses the progress.
 */
package activity

import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交排序请求，再按结果在主线程处理
 */
suspend fun sortSaveCoroutine(sort: MutableList<String>, activity: OptionLandActivity, toMap: HashMap<String, Int>, old: String) {
    val obj = JSONObject()
    obj["putSort"] = sort

    val result = withContext(Dispatchers.Default) {
        // The same activity serves as both the Context and the OptionLandActivity argument.
        sortRequestCoroutine(activity, activity, obj)
    }

    if (result.code == 1) {
        withContext(Dispatchers.Main) {
            RefreshOptionListCoroutine(activity, toMap, old, sort)
        }
    } else {
        withContext(Dispatchers.Main) {
            DismissProgressCoroutine(activity)
        }
    }
}
