/*
 * Calls checkUserSms on the service from ApiServiceFactory, turning any thrown error into an
 * HttpResult through ApiException.map. It then reacts to the result code by logging, showing a
 * toast or redirecting to a login screen, and returns the result unchanged. Toasts and redirects
 * are switched to the main dispatcher, while logging stays on the caller's dispatcher.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun SMSCodeActivity.HttpResultHandlerCoroutine(context: Context?, params: JSONObject): HttpResult<Any> {
    // A failure never propagates: the mapped result takes the call's place, so the code switch
    // below also handles network and IO errors.
    val httpResult = try {
        ApiServiceFactory.getEncryptedOrDefaultService(this, true).checkUserSms(params)
    } catch (e: Throwable) {
        val httpResult = ApiException.map(context, e)
        LogUtils.e("ApiCaller", e.message)
        httpResult
    }
    when (httpResult.code) {
        // Success needs no reaction here; the caller reads the returned result.
        1 -> {
        }
        504 -> LogUtils.i("断网中，没有网络缓存")
        6 -> LogUtils.w("---->数据拉取失败")
        500 -> {
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                ServerErrorToastCoroutine()
            }
        }
        401 -> {
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                loginRedirectCoroutine(context, httpResult)
            }
        }
        402 -> {
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                LoginCounterRedirectCoroutine(context, httpResult)
            }
        }
        400 -> {
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                ParamErrorToastCoroutine()
            }
        }
        // The message shows only when the networkStatus entry in Hawk is 1, and a missing entry
        // defaults to 1.
        4000 -> if (Hawk.get<Int>("networkStatus", 1) == 1) {
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                ResultMessageToastCoroutine(httpResult)
            }
        }
        4001 -> LogUtils.i("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.w("IO异常")
        // no message is shown for these codes
        1010110, 1010109, 1010602 -> {
        }
        else -> httpResult.msg?.let {
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                MessageToastCoroutine(it)
            }
        }
    }
    return httpResult
}
