/*
 * Sends the item ids as a JSON array under "putSort" through ApiCaller on the IO dispatcher, then
 * switches to the main thread to react to the returned code.
 */
package activity

import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PutSortLambda(itemGids: List<String>, activity: OptionalEditActivity) {
    val json = JSONObject().apply {
        put("putSort", itemGids)
    }
    val baseResult = withContext(Dispatchers.IO) {
        ApiCaller(activity, activity, json)
    }
    // ApiCaller has already shown any error feedback, so a failure here only dismisses the
    // progress.
    if (baseResult.code == 1){
        withContext(Dispatchers.Main) { finishCoroutine(activity) }
    }else{
        withContext(Dispatchers.Main) { dismissProgressCoroutine(activity) }
    }
}
