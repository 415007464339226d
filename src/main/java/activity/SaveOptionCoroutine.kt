/*
 * Sends the id in JSON through RequestCoroutine on the IO dispatcher; a result code of 1 then runs
 * RemoveOptionCoroutine on the main dispatcher, with a null id passed as "0".
 */
package activity

import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveOptionCoroutine(
    id: String?,
    activity: OptionLandActivity
) {
    val json = JSONObject()
    json["id"] = id
    val httpResult = withContext(Dispatchers.IO) {
        RequestCoroutine(activity, activity, json)();
    }
    if ((httpResult as HttpResult<*>).code == 1) {
        withContext(Dispatchers.Main) {
            RemoveOptionCoroutine(activity, id ?: "0")();
        }
    }
}
