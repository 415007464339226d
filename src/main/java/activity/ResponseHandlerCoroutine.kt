/*
 * Sends a delete request for optionals and turns its outcome into side effects. Thrown errors are
 * mapped into an HttpResult, so every path ends with a result code. Code 1 returns untouched, and
 * other codes log, toast on the main thread or open a login screen. The caller always gets the
 * same HttpResult back and must check its code itself.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

suspend fun requestAndHandle(
    context: Context?,
    activity: OptionalEditActivity,
    request: JSONObject
): HttpResult<Any> {
    // Any Throwable from the call is turned into a result by ApiException.Factory.map with the
    // given context, so the catch yields a value instead of rethrowing.
    val httpResult: HttpResult<Any> = try {
        ApiServiceFactory.getDefaultServiceWithContext(activity).deleteOptional(request)
    } catch (ex: Throwable) {
        val mapped = ApiException.Factory.map(context, ex)
        LogUtils.logError("ApiCaller", ex.message)
        mapped
    }

    // Code 1 counts as success and skips all handling below.
    if (httpResult.code == 1) return httpResult

    when (httpResult.code) {
        6 -> {
            LogUtils.logError("---->数据拉取失败")
        }

        500 -> {
            // Toasts touch the UI, so each one is switched to Dispatchers.Main, as the caller may
            // run on another dispatcher.
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
        }

        504 -> {
            LogUtils.logWarn("断网中，没有网络缓存")
        }

        400 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
        }

        // A 401 opens LoginActivity with the code in its extras, and a 402 below does the same for
        // LoginCounterActivity; with a null context nothing is launched, but the result is still
        // returned.
        401 -> {
            withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", httpResult.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }

        402 -> {
            withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", httpResult.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }

        4000 -> {
            // The toast shows only when the stored networkStatus is 1, or when it is missing,
            // since 1 is the default.
            val aBoolean = Hawk.get("networkStatus", 1)
            if (aBoolean == 1) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(httpResult.msg)
                }
            }
        }

        4001 -> {
            LogUtils.logWarn("网络连接超时或者网络连接不可达")
        }

        4002 -> {
            LogUtils.logError("IO异常")
        }

        else -> {
            // These three codes never get the fallback toast; any other code with a non-null
            // message is shown.
            if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                if (httpResult.msg != null) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(httpResult.msg)
                    }
                }
            }
        }
    }
    return httpResult
}
