/*
 * Requests the market status for the stock details screen, then reacts to the result's code before
 * handing the result back. An error thrown by the service call is mapped by ApiException.map into
 * an HttpResult and logged, so it comes back as a result instead of propagating. Every code other
 * than 1 leads to a toast, a login screen, a log line or nothing. Each UI action runs on the main
 * dispatcher through withContext.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.MarketStatusBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

internal class MarketStatusFetcher(
    private val activity: StockDetailsActivity,
    private val context: Context,
    private val request: JSONObject
) {
    suspend operator fun invoke(): HttpResult<MarketStatusBean?> {
        val result: HttpResult<MarketStatusBean?> = try {
            ApiServiceFactory.createTypedService(activity, 0).getMarketStatus(request)
        } catch (e: Throwable) {
            val errorResult: HttpResult<MarketStatusBean?> = ApiException.map(context, e)
            LogUtils.logErrorWithTag("ApiCaller", e.message)
            errorResult
        }
        // Code 1 returns at once. Every other branch falls through to the same return at the end,
        // so callers must check the code themselves.
        when (result.code) {
            1 -> return result
            500 -> withContext(Dispatchers.Main) { ServerErrorToast()() }
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            4002 -> LogUtils.logError("IO异常")
            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            400 -> withContext(Dispatchers.Main) { ParamErrorToast()() }
            401 -> withContext(Dispatchers.Main) {
                LoginRedirect(
                    context,
                    result
                )()
            }
            402 -> withContext(Dispatchers.Main) {
                LoginCounterRedirect(
                    context,
                    result
                )()
            }
            // These codes show no message
            1010110, 1010109, 1010602 -> {}
            4000 -> {
                // When no networkStatus entry is stored, the default of 1 applies, so the message
                // is shown unless some other value has been saved.
                val isNetworkConnectionOn = Hawk.get<Int>("networkStatus", 1)
                if (isNetworkConnectionOn == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessageToast(result)()
                    }
                }
            }
            6 -> LogUtils.logError("---->数据拉取失败")
            else -> result.msg?.let {
                withContext(Dispatchers.Main) {
                    MessageToast(it)()
                }
            }
        }

        return result
    }
}
