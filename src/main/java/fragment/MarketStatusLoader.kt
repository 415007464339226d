/*
 * Fetches the combined market status through the typed API service, then reacts to any code other
 * than 1 with logging, a toast or a login screen before returning the same result. Exceptions from
 * the call are caught and mapped through ApiException.map into a result, so the code switch treats
 * network and server failures alike. Only the UI steps are moved to Dispatchers.Main. Logging
 * stays on the caller's dispatcher.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.MarketStatusListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class MarketStatusLoader(
    private val context: Context?,
    private val market: MarketFragment,
    private val params: JSONObject
) {
    suspend fun load(): HttpResult<MarketStatusListBean> {
        // Catching Throwable means any failure of the request becomes an error code here instead
        // of reaching the caller.
        var result: HttpResult<MarketStatusListBean> = try {
            ApiServiceFactory.createTypedService(market.mContext, 0).getMarketStatusCombined(params)
        } catch (apiE: Throwable) {
            // Turn the failure into a result carrying an error code
            val failure = ApiException.map(context, apiE)
            LogUtils.logWithTag("ApiCaller", apiE.message)
            failure
        }

        // Codes 500, 401 and 402 return at once after their UI step, and the rest fall through to
        // the same final return.
        if (result.code != 1) {
            when (result.code) {
                6 -> {
                    LogUtils.logError("---->数据拉取失败")
                }

                // These codes are not shown to the user
                1010110, 1010109, 1010602 -> {

                }
                504 -> LogUtils.log("断网中，没有网络缓存")

                500 -> {
                    // Toasts and redirects touch the UI, so they are moved to the main thread,
                    // while load itself may run on any dispatcher.
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                    return result
                }

                401 -> {
                    withContext(Dispatchers.Main) {
                        LoginRedirectFromMarket(context, result)
                    }
                    return result
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        LaunchLoginCounterAction(context, result)
                    }
                    return result
                }

                4000 -> {
                    // Hawk's default of 1 applies when networkStatus was never stored, and a
                    // stored 0, for example, returns with no toast.
                    val networkStatus = Hawk.get("networkStatus", 1) ?: return result
                    if(networkStatus!=1) return result
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }

                // 网络连接超时或者不可达
                4001 -> {
                    LogUtils.log("网络连接超时或者网络连接不可达")
                }

                // IO异常
                4002 -> {
                    LogUtils.logError("IO异常")
                }

                400 -> {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                }

                else -> {
                    // For codes not listed above, the server message is shown when present, and a
                    // null msg shows nothing.
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
        }

        return result
    }
}
