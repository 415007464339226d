/*
 * Calls the security-info service and always returns an HttpResult, because ApiException maps any
 * thrown error into one. Any code other than 1 then triggers a toast, a login redirect or a log
 * line, with UI work done on the main dispatcher.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class QuoteFetcher(
            private val context: Context,
            private val activity: RzRqDetailsActivity,
            private val params: JSONObject
    ) {
    suspend fun fetch(): HttpResult<QuoteBean> {
        val result = try {
            ApiServiceFactory.createTypedService(activity, 0).getSecurityInfo(params)
        } catch (th: Throwable) {
            // Any thrown error becomes a result whose code drives the reaction below.
            ApiException.map(context, th).also {
                LogUtils.logError("ApiCaller", th.message)
            }
        }

        if (result.code == 1) {
            return result
        } else when (result.code) {
            4000 -> {
                // The toast for 4000 shows only when the stored networkStatus is 1. A missing key
                // defaults to 1, so the toast shows then too.
                val status: Int? = Hawk.get("networkStatus", 1)
                if (status != null && status == 1) {
                    withContext(Dispatchers.Main) { ResultMessageToast(result)() }
                }
            }

            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logInfo("IO异常")
            // Codes 401 and 402 pass the result to different login redirects.
            401 -> withContext(Dispatchers.Main) { LoginRedirect(context, result)() }
            402 -> withContext(Dispatchers.Main) { LoginCounterRedirect(context, result)() }
            400 -> withContext(Dispatchers.Main) { ParamErrorToast()() }
            500 -> withContext(Dispatchers.Main) { ServerErrorToast()() }
            6 -> LogUtils.logInfo("---->数据拉取失败")
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            else ->
                // the server message is shown for all codes but these
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) { StringToast(msg)() }
                    }
                }
        }

        // Failed results are still returned, so the caller can check the code itself.
        return result
    }
}
