/*
 * Cancels a simulated order through the default API service and turns the outcome into user
 * feedback before handing it back. A thrown error is mapped into an HttpResult, so the caller gets
 * a result object rather than an exception. Code 1 returns at once. Other codes lead to a log
 * line, a toast or a login redirect, and all UI work is switched to the main dispatcher.
 */
package fragment

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun SimulateAssetFragment.ApiCallCoroutine(context: Context?, params: JSONObject): HttpResult<Any> {
    var result: HttpResult<Any>
    try {
        // The service is built from the fragment's mContext. The context argument is used only for
        // error mapping and redirects.
        result = ApiServiceFactory.getDefaultServiceWithContext(mContext).cancelSimulateOrder(params)
    } catch (e: Throwable) {
        // Mapping the throwable into an HttpResult lets the code switch below handle failed calls
        // as well.
        result = ApiException.map(context, e)
        LogUtils.error("ApiCaller", e.message)
    }
    if (result.code == 1) {
        return result
    } else {
        when (result.code) {
            6 -> {
                LogUtils.error("---->数据拉取失败")
            }
            400 -> {
                // After the toast, control falls through to the shared return at the end.
                withContext(Dispatchers.Main) {
                    ParamErrorCoroutine()
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    context.LoginRedirectCoroutine(result)
                }
                return result
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    context.LoginCounterRedirectCoroutine(result)
                }
                return result
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    ServerErrorCoroutine()
                }
            }
            504 -> {
                LogUtils.warn("断网中，没有网络缓存")
                return result
            }
            4000 -> {
                // networkStatus defaults to 1 when unset. For example, a stored 0 skips the toast
                // and returns the result straight away.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessageCoroutine(result)
                    }
                } else {
                    return result
                }
            }
            4001 -> {
                LogUtils.warn("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.error("IO异常")
            }
            else -> {
                // For example, code 1010109 is returned with no toast, while an unlisted code with
                // a non-null msg shows that msg.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) { //不弹出这些错误
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            MessageToastCoroutine(msg)
                        }
                    }
                }
            }
        }
        return result
    }
}
