/*
 * Fetches the plate list for DiscoverFragment as a suspend call and turns any failure into user
 * feedback. A thrown error is mapped into a result of the same type, so the code switch below
 * handles network failures and server replies alike. A code other than 1 then picks a log line, a
 * toast or a login screen, with the UI work run on the main dispatcher. The result is returned to
 * the caller either way.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.PlateNameBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal suspend fun FetchPlateListLambda(
    context: Context?,
    fragment: DiscoverFragment,
    jsonObject: JSONObject,
): HttpResult<PageListBean<PlateNameBean>> {
    val result = try {
        ApiServiceFactory.createTypedService(fragment.mContext, type = 0).getPlateList(jsonObject)
    } catch (e: Throwable) {
        val errorResult = ApiException.map(context, e)
        LogUtils.logError("ApiCaller", e.message)
        errorResult
    }
    // Code 1 skips all handling and comes back unchanged; every other code is still returned after
    // its side effect.
    if (result.code != 1) {
        when (result.code) {
            6 -> LogUtils.logInfo("---->数据拉取失败")
            400 -> withContext(Dispatchers.Main) { ParamErrorToastLambda()() }
            401 -> withContext(Dispatchers.Main) { LoginRedirectLambda(context, result)() }
            402 -> withContext(Dispatchers.Main) { LoginCounterRedirectLambda(context, result)() }
            500 -> withContext(Dispatchers.Main) { ServerErrorToastLambda()() }
            4000 -> {
                // With no stored value Hawk falls back to 1, so the toast shows; any other stored
                // status, such as 0, hides it.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { ResultMsgToastLambda(result) }
                }
            }
            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            4002 -> LogUtils.logInfo("IO异常")
            else -> {
                when (result.code) {
                    // These three codes are returned silently, with no log and no toast.
                    1010602, 1010109, 1010110 -> {
                        // No message is shown for these codes
                    }
                    else -> {
                        val msg = result.msg
                        // An unlisted code whose msg is null gives no feedback at all.
                        if (msg != null) {
                            withContext(Dispatchers.Main) { MsgToastLambda(msg) }
                        }
                    }
                }
            }
        }
    }
    return result
}
