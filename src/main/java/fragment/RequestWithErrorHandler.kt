/*
 * Calls the deleteSimulateAsset endpoint with the given params and returns its HttpResult, turning
 * any thrown error into a result through ApiException.map. Code 1 is returned untouched. Every
 * other code is routed by value to logging, a main-thread toast, a login screen or nothing, and
 * that same result is still returned so callers can branch on it.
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

suspend fun RequestWithErrorHandler(
    context: Context,
    fragment: SimulateAssetFragment,
    params: JSONObject,
): HttpResult<Any> {

    // Catching Throwable makes request failures surface as a result code that goes through the
    // same dispatch below, rather than as an exception.
    val result: HttpResult<Any> = try {
        ApiServiceFactory.getDefaultServiceWithContext(SimulateAssetFragment.getContextOf(fragment = fragment)).deleteSimulateAsset(params)
    } catch (throwable: Throwable) {
        val errorInfo = ApiException.map(context = context, e = throwable)
        LogUtils.logTagged("ApiCaller", throwable.message)
        errorInfo
    }

    if (result.code == 1) {
        return result
    } else {
        when {
            result.code == 6 -> {
                LogUtils.logError("---->数据拉取失败")
            }

            result.code == 500 -> {
                // UI work is moved to the main dispatcher because AssetVerifyLambda calls this
                // function on the IO dispatcher.
                withContext(Dispatchers.Main) {
                    ServerErrorCoroutine()
                }
            }

            result.code == 504 -> {
                LogUtils.logWarn("断网中，没有网络缓存")
            }

            result.code == 400 -> {
                withContext(Dispatchers.Main) {
                    ParamErrorCoroutine()
                }
            }

            result.code == 401 -> {
                withContext(Dispatchers.Main) {
                    launchLoginCoroutine(context, result)
                }
            }

            result.code == 402 -> {
                withContext(Dispatchers.Main) {
                    launchLoginCounterCoroutine(context, result)
                }
            }

            // These codes are handled silently
            result.code == 1010110 -> {}

            result.code == 1010109 -> {}

            result.code == 1010602 -> {}

            result.code == 4000 -> {
                // The message appears only while the stored networkStatus is 1, which is also the
                // default when nothing is stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1)
                    withContext(Dispatchers.Main) {
                        showMessageCoroutine(result)
                    }
            }

            result.code == 4001 -> {
                LogUtils.logWarn("网络连接超时或者网络连接不可达")
            }

            result.code == 4002 -> {
                LogUtils.logError("IO异常")
            }

            else -> {
                // Unlisted codes show the server message as text and stay silent when msg is null.
                result.msg?.let {
                    withContext(Dispatchers.Main) {
                        showTextCoroutine(it)
                    }
                }
            }
        }

    }

    return result
}
