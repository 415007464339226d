/*
 * Runs the asset-account check through the default API service and turns the result code into side
 * effects: logging, a toast on the main thread, or a redirect to a login screen. Thrown errors are
 * mapped by ApiException into a result, so they pass through the same code dispatch. Every branch
 * returns the result unchanged to the caller.
 */
package fragment

import android.content.Context
import androidx.fragment.app.Fragment
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

// 统一的API调用处理器
suspend fun Fragment.ApiCallLambda(
    context: Context?,
    showErrorToast: Boolean
): HttpResult<Any> {
    val result = try {
        // The service gets the fragment's own context, while the context parameter is used for
        // error mapping and navigation.
        ApiServiceFactory.getDefaultServiceWithContext(this@ApiCallLambda.context).checkAssetAccount()
    } catch (e: Throwable) {
        val errorResult = ApiException.map(context, e)
        LogUtils.error("ApiCaller", e.message)
        errorResult
    }
    return when (result.code) {
        6 -> {
            LogUtils.warn("---->数据拉取失败")
            result
        }
        1 -> result
        504 -> {
            LogUtils.info("断网中，没有网络缓存")
            result
        }
        400 -> {
            withContext(Dispatchers.Main) {
                ParamErrorToastLambda()()
            }
            result
        }
        500 -> {
            withContext(Dispatchers.Main) {
                ServerErrorToastLambda()()
            }
            result
        }
        401 -> {
            withContext(Dispatchers.Main) {
                LoginActivityRedirectLambda(context, result)
            }
            result
        }
        402 -> {
            // A 402 opens counter login only when the caller asked for error toasts.
            if (showErrorToast) {
                withContext(Dispatchers.Main) {
                    LoginCounterRedirectLambda(context, result)()
                }
            }
            result
        }
        4000 -> {
            // The stored networkStatus defaults to 1 when unset, so the message toast shows unless
            // another value was saved.
            val networkStatus = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) {
                    ResultMessageToastLambda(result)()
                }
            }
            result
        }
        4001 -> {
            LogUtils.info("网络连接超时或者网络连接不可达")
            result
        }
        4002 -> {
            LogUtils.warn("IO异常")
            result
        }
        // These codes return silently, with no log or toast.
        1010110, 1010109, 1010602 -> result
        else -> {
            // Any other code shows a toast only when msg is non-null.
            result.msg?.let { msg ->
                withContext(Dispatchers.Main) {
                    MessageToastLambda(msg)()
                }
            }
            result
        }
    }
}
