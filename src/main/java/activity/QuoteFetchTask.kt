/*
 * Fetches security info for a quote and turns the result code into user feedback. Errors thrown by
 * the service call are mapped by ApiException into a result instead of propagating. Codes 1 and 6
 * return at once. Other codes get a toast, a login redirect or a log line, and the same result is
 * then returned.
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

data class QuoteFetchTask(
    private val context: Context,
    private val activity: CommissionActivity,
    private val quote: JSONObject
) {
    suspend operator fun invoke(): HttpResult<QuoteBean> {
        // Because of this catch, callers see failures only through result.code.
        val result = try {
            ApiServiceFactory.createTypedService(activity, 0).getSecurityInfo(quote)
        } catch (throwable: Throwable) {
            ApiException.map(context, throwable).also {
                LogUtils.logError("ApiCaller", throwable.message)
            }
        }

        // Codes 1 and 6 skip all the feedback below, and 6 only adds a log line.
        when (result.code) {
            1 -> return result
            6 -> {
                LogUtils.logInfo("---->数据拉取失败")
                return result
            }
        }

        // Toasts and redirects run on Dispatchers.Main, while the logging branches stay on the
        // caller's dispatcher.
        when (result.code) {
            400 -> withContext(Dispatchers.Main) { ParamErrorToastAction()() }
            401 -> withContext(Dispatchers.Main) { LoginRedirectAction(context, result)() }
            402 -> withContext(Dispatchers.Main) { LoginCounterRedirectAction(context, result)() }
            500 -> withContext(Dispatchers.Main) { ServerErrorToastAction()() }
            4000 -> {
                // The result message is only shown while the stored network status is 1
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) { ResultMessageToastAction(result)() }
                }
            }
            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logInfo("IO异常")
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            // These three codes are returned with no toast or log.
            1010110, 1010109, 1010602 -> Unit
            else -> result.msg?.let { message ->
                withContext(Dispatchers.Main) { MessageToastAction(message)() }
            }
        }

        return result
    }

}
