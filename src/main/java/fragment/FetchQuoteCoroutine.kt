/*
 * Requests security info for the given JSON parameters through a typed API service and returns the
 * HttpResult whatever its code. Thrown failures also become a result, so one code dispatch handles
 * them: non-1 codes are either logged or handled on the main dispatcher by toast and login
 * redirect actions.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import http.ApiException
import http.ApiServiceFactory
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal class FetchQuoteCoroutine(private val context: Context?, private val quotes: QuotesFragment, private val param: JSONObject) {
    suspend fun run(): HttpResult<QuoteBean?> {
        // Exceptions from the request are turned into a result here instead of propagating, so the
        // dispatch below handles them as codes.
        val result: HttpResult<QuoteBean?> = try {
            ApiServiceFactory.createTypedService(quotes.mContext, 0).getSecurityInfo(param)
        } catch (e: Throwable) {
            val ae = ApiException.map(context, e)
            LogUtils.logTagged("ApiCaller", e.message)
            ae
        }

        if (result.code != 1) {
            when (result.code) {
                6 -> LogUtils.logError("---->数据拉取失败")
                500 -> withContext(Dispatchers.Main) { serverErrorToastAction() }
                504 -> LogUtils.logInfo("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main) { paramErrorToastAction() }
                401 -> { withContext(Dispatchers.Main) { LoginRedirectAction(context, result).run() }; return result }
                402 -> { withContext(Dispatchers.Main) { LoginCounterRedirectAction(context, result).run() }; return result }
                4000 -> {
                    // The default of 1 applies when no networkStatus is stored; the toast shows
                    // only when the stored status is 1.
                    val status = Hawk.get<Int>("networkStatus", 1)
                    if (status == 1) {
                        withContext(Dispatchers.Main) { ErrorMessageToastAction(result).run() }
                    }
                }
                4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logError("IO异常")
                else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main) { MessageToastAction(msg).run() }
                    }
                }
            }
            return result
        }
        return result
    }
}
