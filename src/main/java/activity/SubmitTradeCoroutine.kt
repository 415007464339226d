/*
 * Posts the password with checkTrade set to 1 off the main thread. On the main thread it then
 * refreshes state when the code is 1, or reloads data otherwise. It returns the response.
 */
package activity

import bean.HttpResult
import com.alibaba.fastjson.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交请求，并根据返回码在主线程处理结果
 */

suspend fun FirmBargainActivity.SubmitTradeCoroutine(
    password: String,
    context: FirmBargainActivity
): HttpResult<Any?> {
    // 请求参数
    val params = JSONObject().apply {
        put("password", password)
        put("checkTrade", 1)
    }

    val response = withContext(Dispatchers.IO){
        FetchBargainResult(context, params)

    }

    // Every other code, errors included, takes the reload branch.
    if (response.code == 1) {
        withContext(Dispatchers.Main){
            RefreshBargainState()
        }
    }else{
        withContext(Dispatchers.Main){
            ReloadBargainData()
        }
    }
    return response
}
