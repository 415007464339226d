/*
 * Sends a JSON body holding the id through requestAndHandle on the IO dispatcher. Then, on the
 * main thread, code 1 removes that id and any other code dismisses the progress dialog.
 */
package activity

import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交 id，并在主线程处理返回结果
 */
suspend fun optionalEditSaveCoroutine(id:String,optionalEditActivity: OptionalEditActivity){
    val jsonObject = JSONObject()
    jsonObject.put("id", id)

    val map = withContext(Dispatchers.IO) {
        requestAndHandle(
            optionalEditActivity,
            optionalEditActivity,
            jsonObject
        )
    }
    // A null or non-HttpResult reply throws here, before any UI step runs.
    val result = map as HttpResult<*>
    if(result.code == 1){
        withContext(Dispatchers.Main){
            removeOptionals(optionalEditActivity, id)
        }
    }else{
        withContext(Dispatchers.Main){
            dismissProgressCoroutine(optionalEditActivity)
        }
    }
}
