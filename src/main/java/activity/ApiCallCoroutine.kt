/*
 * Sends the SMS code check request through the service from ApiServiceFactory and turns any thrown
 * error into an HttpResult with ApiException.map. It then reacts to the result code and returns
 * the result unchanged. Toasts and login redirects switch to the main dispatcher, while the
 * logging-only branches stay on the caller's context.
 */
package activity

import android.content.Context

import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory
import http.ApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.NumberUtils

internal suspend fun ApiCallCoroutine(
    context: Context,
    smsCodeActivity: SMSCodeActivity,
    params: JSONObject
): HttpResult<Any> {
    // The try expression yields either the service response or the mapped error, so later code
    // handles both the same way by code.
    val result: HttpResult<Any> = try {
        // 获取 Service
        val service: ApiService =
            ApiServiceFactory.getEncryptedOrDefaultService(smsCodeActivity, true)!!

        // 执行请求
        service.checkMobileSms(params)
    } catch (throwable: Throwable) {
        // 统一错误转换
        val error = ApiException.map(context, throwable)
        LogUtils.logWithTag("ApiCaller", throwable.message)
        error
    }
    // 只有提示和跳转切回主线程
    when (result.code) {
        1 -> Unit
        6 -> {
            LogUtils.logError("---->数据拉取失败")
        }
        500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
        400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
        1010110, 1010109, 1010602 -> {
            // 这些错误码不提示
        }
        // Code 401 and code 402 pass the result to different redirect functions.
        401 -> withContext(Dispatchers.Main) { LoginRedirectAltCoroutine(context, result) }
        402 -> withContext(Dispatchers.Main) { LoginCounterRedirectAltCoroutine(context, result) }
        504 -> {
            LogUtils.logMessage("断网中，没有网络缓存")
        }
        4000 -> {
            // When the key is absent, the default of 1 applies, so the toast shows unless another
            // status was stored.
            val status = Hawk.get("networkStatus", 1)
            if (status == 1) {
                withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
            }
        }
        4001 -> {
            LogUtils.logMessage("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.logError("IO异常")
        }
        else -> {
            // Any other code shows msg as a toast only when msg is non-null.
            result.msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } }
        }
    }
    return result
}
