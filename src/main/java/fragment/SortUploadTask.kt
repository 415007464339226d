/*
 * Uploads the new option order and reacts to the outcome: the request runs on the IO dispatcher,
 * and any thrown error is turned into a result by ApiException.map. Failure codes are logged or
 * passed to UI actions on the main thread. Finally, code 1 applies the sort locally, while every
 * other code only dismisses the progress dialog.
 */
package fragment

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class SortUploadTask(
    private val options: List<String>,
    private val fragment: OptionListFragment,
    private val sortMap: HashMap<String, Int>,
    private val optionId: String
) {
    
    suspend operator fun invoke() {
        val json = JSONObject()
        json.put("putSort", options)
        // Read once here, before switching to IO, and reused by the error mapping and the login
        // redirects.
        val context = fragment.context
        val httpResult = withContext(Dispatchers.IO) {
            val result = try {
                ApiServiceFactory.getDefaultServiceWithContext(fragment.context).putOptionalSort(json)
            } catch (e: Throwable) {
                val mapped = ApiException.map(context, e)
                LogUtils.logWithTag("ApiCaller", e.message)
                mapped
            }
            // Code 1 means success and skips all reporting.
            if (result.code != 1) {
                when (result.code) {
                    504 -> LogUtils.logInfo("断网中，没有网络缓存")
                    4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.logError("IO异常")
                    6 -> LogUtils.logError("---->数据拉取失败")
                    // these codes are not reported to the user
                    1010110,
                    1010109,
                    1010602 -> {
                    }
                    400 -> withContext(Dispatchers.Main) { paramErrorToastAction() }
                    401 -> withContext(Dispatchers.Main) { startLoginAction(context, result) }
                    402 -> withContext(Dispatchers.Main) { startLoginCounterAction(context, result) }
                    500 -> withContext(Dispatchers.Main) { serverErrorToastAction() }
                    4000 -> {
                        // Code 4000 shows its message only when the stored networkStatus, which
                        // defaults to 1, equals 1.
                        val networkStatus = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main) { showMessageAction(result) }
                        }
                    }
                    else -> result.msg?.let { msg -> withContext(Dispatchers.Main) { showStringAction(msg) } }
                }
            }
            result
        }
        // Decided after leaving the IO block, so both outcomes run on Main with the original
        // options, sortMap and optionId.
        if (httpResult.code == 1) {
            withContext(Dispatchers.Main) { sortOptionsAction(fragment, sortMap, optionId, options) }
        } else {
            withContext(Dispatchers.Main) { dismissProgressAction(fragment) }
        }
    }
}
