/*
 * Sends a profile update body through ApiServiceFactory's encrypted-or-default service and reacts
 * to the returned code, then hands the same result back to the caller. Codes 1, 6, 504, 4001 and
 * 4002 cause no UI work, only logging for all but 1. Codes 400, 500, 401 and 402 run their
 * matching objects on the main thread, and 4000 toasts the message only while the stored network
 * status is 1. Any other code toasts result.msg unless the code is muted or msg is null. UI work
 * is switched to Dispatchers.Main, so callers may run this off the main thread.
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
 * HTTP结果处理
 */
suspend fun httpResultHandler(
    context: Context,
    activity: PersonDataActivity,
    body: JSONObject,
): HttpResult<Any> {
    // A thrown error never escapes: ApiException.map turns it into a result, so both paths reach
    // the code switch.
    val result = try {
        ApiServiceFactory.getEncryptedOrDefaultService(activity, true).updateUserProfile(body)
    } catch (e: Throwable) {
        // apply logs the original exception message under tag "ApiCaller" and still yields the
        // mapped result.
        ApiException.map(context, e).apply {
            LogUtils.logWithTag("ApiCaller", e.message)
        }
    }
    // Every branch below returns, so only unlisted codes reach the message check after the when.
    when (result.code) {
        1 -> {
            return result
        }

        6 -> {
            LogUtils.error("---->数据拉取失败")
            return result
        }

        500 -> {
            withContext(Dispatchers.Main) {
                ServerErrorToast()()
            }
            return result
        }

        504 -> {
            LogUtils.warn("断网中，没有网络缓存")
            return result
        }

        400 -> {
            withContext(Dispatchers.Main) {
                ParamErrorToast()()
            }
            return result
        }

        401 -> {
            withContext(Dispatchers.Main) {
                NavigateToLogin(context, result)()
            }
            return result
        }

        402 -> {
            withContext(Dispatchers.Main) {
                NavigateToLoginCounter(context, result)()
            }
            return result
        }

        4000 -> {
            // The default of 1 means a missing key counts as online, so the message is shown.
            val networkStatus = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) {
                    ResultMessageToast(result)()
                }
                return result
            }
            return result
        }

        4001 -> {
            LogUtils.warn("网络连接超时或者网络连接不可达")
            return result
        }

        4002 -> {
            LogUtils.error("IO异常")
            return result
        }
    }
    // For example, code 1010109 shows nothing, while code 2001 with msg "x" toasts "x".
    if ((result.code == 1010110 || result.code == 1010109) || result.code == 1010602) {
        // 这些错误码不提示
    } else if (result.msg != null) {
        withContext(Dispatchers.Main) {
            ResultMessageToast(result)()
        }
    }
    return result
}
