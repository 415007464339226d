/*
 * Sends the putOptionalSort request and turns any failure into logging or user feedback. A thrown
 * error is mapped by ApiException.map into an HttpResult, so callers get a result instead of an
 * exception. Code 1 returns at once; other codes are logged or start a UI action on the main
 * thread, and the same result is still returned.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun ApiCaller(context: Context, activity: OptionalEditActivity, json: JSONObject): HttpResult<Any>  {
    var baseResult: HttpResult<Any>
    try {
        val service = ApiServiceFactory.getDefaultServiceWithContext(activity)
        baseResult = service.putOptionalSort(json)
    } catch (e: Throwable) {
        when (e) {
            else -> {
                baseResult = ApiException.map(context, e)
                LogUtils.logError("ApiCaller", e.message)
            }
        }
    }
    if (baseResult.code == 1) {
        return baseResult
    } else {
        when (baseResult.code) {
            6 -> LogUtils.logWarning("---->数据拉取失败")
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            500 -> withContext(Dispatchers.Main) { serverErrorCoroutine()  }
            400 -> withContext(Dispatchers.Main) { paramErrorCoroutine()}
            401 -> {
                withContext(Dispatchers.Main) { startLoginCoroutine(context, baseResult) }
            }

            402 -> {
                withContext(Dispatchers.Main) { startLoginCounterCoroutine(context, baseResult) }
            }
            4000 -> {
                // The message shows only when the stored networkStatus is 1, which is also the
                // value used when none is saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1){
                    withContext(Dispatchers.Main) { messageCoroutine(baseResult) }
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logWarning("IO异常")
            else -> {
                val msg = baseResult.msg
                // These three codes never show their message, and a null msg shows nothing either.
                if ((baseResult.code != 1010110) and (baseResult.code != 1010109) and (baseResult.code != 1010602)) {
                    if (msg != null) {
                        withContext(Dispatchers.Main) { textCoroutine(msg)}
                    }
                }
            }
        }
    }
    return baseResult
}
