/*
 * Sends the time-line request and reacts to the returned code before handing the result back. A
 * thrown exception is mapped into an error result, so the caller gets a result instead of the
 * exception. Code 1 returns untouched. Other codes lead to a toast, a login screen, a log line or
 * nothing. Every UI action is switched to the main dispatcher, because callers run this on the IO
 * dispatcher.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

suspend fun fetchTimeLineSuspend(
    context: Context,
    stateObserver: OptionLandActivity,
    params: JSONObject
): HttpResult<TimeLineListBean> {
    val result: HttpResult<TimeLineListBean> = try {
        ApiServiceFactory.createServiceForType(stateObserver, false, 0).getMiniTimeLine(params)
    } catch (e: Throwable) {
        // A failed request is turned into an error result
        val errorResult: HttpResult<TimeLineListBean> = ApiException.map(context, e)
        LogUtils.error("ApiCaller", e.message)
        errorResult
    }
    // Code 1 skips every reaction below and has no side effects.
    if (result.code == 1) {
        return result
    }
    when (result.code) {
        500 -> withContext(Dispatchers.Main) { ShowServerErrorLambda()() }
        400 -> withContext(Dispatchers.Main) { ShowParamErrorLambda()() }
        // Codes 401 and 402 open different login screens, and each screen receives the code as an
        // extra.
        401 -> withContext(Dispatchers.Main) { navigateLoginLambda(context, result) }
        402 -> withContext(Dispatchers.Main) { navigateLoginCounterLambda(context, result) }
        // The toast appears only when the stored networkStatus is 1, and a missing key also counts
        // as 1.
        4000 -> if (Hawk.get("networkStatus", 1) == 1) withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
        4002 -> LogUtils.warn("IO异常")
        4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
        6 -> LogUtils.warn("---->数据拉取失败")
        504 -> LogUtils.info("断网中，没有网络缓存")
        else -> {
            // These three codes never get a toast, and a null msg shows nothing either.
            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } }
            }
        }
    }
    return result
}
