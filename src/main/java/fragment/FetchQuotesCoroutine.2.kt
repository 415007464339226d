/*
 * Requests a quote list with the given parameters and reacts to the result's status code before
 * returning it. Request exceptions become an error result, so the caller gets a result either way.
 * Code 1 passes silently, some codes only log, and UI reactions run on the main dispatcher.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal class FetchQuotesCoroutine(
    private val context: Context,
    private val fragment: WarnListFragment,
    private val params: JSONObject
) {
    suspend fun fetch(): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        // any failure of the request is turned into an error result
        val mapHttpResult: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
            ApiServiceFactory.createTypedService(contextOf(fragment), 0).getSecurityQuoteList(params)
        } catch (ex: Throwable) {
            // The mapped result carries its own code, so it goes through the same dispatch below
            // as a server response.
            ApiException.map(context, ex).also {
                LogUtils.logError("ApiCaller", ex.message)
            }
        }

        when (mapHttpResult.code) {
            1 -> {}
            6 -> {
                LogUtils.logInfo("---->数据拉取失败")
            }

            400 -> {
                // Each UI reaction is wrapped in withContext(Dispatchers.Main) so it runs on the
                // main thread whatever dispatcher fetch was called from.
                withContext(Dispatchers.Main) { ParamErrorAction() }
            }

            401 -> {
                withContext(Dispatchers.Main) {
                    LaunchLoginActivityAction(context, mapHttpResult)
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    LaunchLoginCounterAction(context, mapHttpResult)
                }
            }

            4000 -> {
                // Hawk returns the default 1 when nothing is stored, so the toast shows unless
                // another status value was saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        MessageToast(mapHttpResult)
                    }
                }
            }

            504 -> {
                LogUtils.logWarning("断网中，没有网络缓存")
            }

            4001 -> {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.logInfo("IO异常")
            }

            500 -> {
                withContext(Dispatchers.Main) {
                    ServerErrorToast()
                }
            }

            else -> {
                // For any unlisted code, the message is toasted unless the code is one of these
                // three or msg is null.
                if (mapHttpResult.code != 1010110 && mapHttpResult.code != 1010109 && mapHttpResult.code != 1010602) {
                    mapHttpResult.msg?.let { msg ->
                        withContext(Dispatchers.Main) {
                            ToastMessage(msg)
                        }
                    }
                }
            }
        }

        return mapHttpResult
    }
}
