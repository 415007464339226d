/*
 * Sends the id through FetchDataCoroutine on the IO dispatcher, and on result code 1 removes that
 * entry with DeleteOptionalCoroutine on the main thread.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交ID数据
 */
suspend fun submitId(submitId:String,fragment: OptionalListFragment){
    val params = com.alibaba.fastjson.JSONObject()
    params.put("id", submitId)
    val fetchDataCoroutine = fragment.peekContext().let { FetchDataCoroutine(it, fragment, params) }
    val result = withContext(Dispatchers.IO) { fetchDataCoroutine.run() }
    // Any other result code leaves the option list unchanged.
    if(result.code == 1) {
        withContext(Dispatchers.Main) { DeleteOptionalCoroutine(fragment, submitId).run() }
    }
}
