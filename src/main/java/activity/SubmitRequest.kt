/*
 * Sends the warning JSON through the default API service and maps the result code to a UI or log
 * reaction. A thrown error becomes an HttpResult through ApiException.map, so both outcomes reach
 * the same dispatch. Only code 1 returns early. Every other code runs its side effect and still
 * returns the result, so callers must check the code. Toasts and screen launches run on
 * Dispatchers.Main.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * 网络请求封装
 */
class SubmitRequest(private val context: Context, private val activity: AddWarnActivity, private val request: JSONObject) {
    suspend fun invoke(): HttpResult<Any> {
        // The try is an expression, so the success value and the mapped error both become result.
        val result = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity).setWarn(request)
        } catch (throwable: Throwable) {
            ApiException.map(context, throwable).also {
                LogUtils.logErrorWithTag("ApiCaller", throwable.message)
            }
        }

        when (result.code) {
            1 -> {
                return result
            }
            6 -> {
                LogUtils.logError("---->数据拉取失败")
            }
            500 -> withContext(Dispatchers.Main) { ServerErrorToast().invoke() }
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { ParamErrorToast().invoke() }
            401 -> withContext(Dispatchers.Main) { OpenLoginAction(context, result).invoke() }
            402 -> withContext(Dispatchers.Main) { OpenLoginCounterAction(context, result).invoke() }
            4000 -> {
                // Reads a stored flag that defaults to 1; the server msg is shown only when the
                // flag equals 1.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { ShowMessageToast(result).invoke() }
                }
            }
            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            else -> {
                // These three codes get no toast; other unmatched codes show their msg when it is
                // non-null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let { withContext(Dispatchers.Main) { ShowStringToast(it).invoke() } }
                }
            }
        }
        return result
    }
}
