/*
 * Sends the request through the default API service, then acts on the status code by logging,
 * showing a toast or opening a login screen. All UI calls are switched to the main dispatcher. A
 * thrown failure is mapped by ApiException.map, so a result always comes back.
 */
package activity

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import bean.CommonBean
import bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal suspend fun IPOSubscribeActivity.SubscribeRequestLambda(
    context: Context,
    activity: IPOSubscribeActivity,
    request: JSONObject
): HttpResult<CommonBean> {
    // Any Throwable from the call is caught, logged and turned into a result, so the code handling
    // below also covers failures that were thrown.
    val result = try {
        ApiServiceFactory.getDefaultServiceWithContext(activity)
            .getSystemTip(request)
    } catch (e: Throwable) {
        ApiException.map(context, e).also { mapped ->
            LogUtils.logError("ApiCaller", e.message)
        }
    }

    // fast path
    if (result.code == 1) return result

    when (result.code) {
        6 -> LogUtils.logWarn("---->数据拉取失败")

        // 500 = internal server error
        500 -> withContext(Dispatchers.Main) { showServerError() }

        // 504 = offline, no network cache
        504 -> LogUtils.logInfo("断网中，没有网络缓存")

        // 400 = bad request params
        400 -> withContext(Dispatchers.Main) { showParamError() }

        // 401 = auth / login required
        401 -> withContext(Dispatchers.Main) { openLoginOnError(context, result) }

        // 402 = counter login required
        402 -> withContext(Dispatchers.Main) { openLoginCounter(context, result) }

        // 4000 = message shown only while networkStatus is 1
        4000 -> {
            // A missing networkStatus entry counts as 1, so the message shows by default. Any
            // other stored value hides it.
            val networkOn = Hawk.get<Int>("networkStatus", 1) == 1
            if (networkOn) withContext(Dispatchers.Main) { showResultMessage(result) }
        }

        // timeout / unresolvable host
        4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")

        // low level IO error
        4002 -> LogUtils.logWarn("IO异常")

        else -> {
            // These are codes with no case above. Three of them are dropped. Any other code shows
            // msg on the main thread, but only when msg is non-null.
            when (result.code) {
                1010110, 1010109, 1010602 -> {} // silently ignored
                else -> {
                    result.msg?.let {
                        withContext(Dispatchers.Main) { showText(it) }
                    }
                }
            }
        }
    }

    // The result is returned whatever the code, even after it was handled, so callers can still
    // read its code and data.
    return result
}
