/*
 * Submits the account-destroy request and turns any thrown failure into an HttpResult through
 * ApiException.map, so the code below sees a single result type. It then reacts by status code:
 * toasts and login navigation run on the main dispatcher, and the other codes only log or do
 * nothing. The result is returned to the caller for every code.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun SMSCodeActivity.CodeRequestHandler(context: Context, activity: SMSCodeActivity): HttpResult<Any> {
    // runCatching also catches coroutine cancellation, so a cancelled request becomes a mapped
    // error result too.
    val result = runCatching {
        ApiServiceFactory.getDefaultServiceWithContext(activity).submitAccountDestroy()
    }.getOrElse { throwable ->
        ApiException.map(context, throwable).also {
            LogUtils.logWithTag("ApiCaller", throwable.message)
        }
    }
    when (result.code) {
        1 -> return result
        400 -> {
            withContext(Dispatchers.Main) {
                ParamErrorToast()()
            }
        }
        500 -> {
            withContext(Dispatchers.Main) {
                ServerErrorToast()()
            }
        }
        401 -> {
            withContext(Dispatchers.Main) {
                NavigateToLogin(context, result)()
            }
        }
        402 -> {
            withContext(Dispatchers.Main) {
                NavigateToLoginCounter(context, result)()
            }
        }
        6 -> {
            LogUtils.logError("---->数据拉取失败")
        }
        4000 -> {
            // A missing networkStatus key defaults to 1, so the toast still shows.
            val status = Hawk.get("networkStatus", 1)
            if (status == 1) {
                withContext(Dispatchers.Main) {
                    ResultMessageToast(result)()
                }
            }
        }
        4001 -> {
            LogUtils.logDebug("网络连接超时或者网络连接不可达")
        }
        504 -> {
            LogUtils.logDebug("断网中，没有网络缓存")
        }
        4002 -> {
            LogUtils.logError("IO异常")
        }
        // These three codes get no log and no toast.
        1010110,
        1010109,
        1010602,
            -> {
        }

        else -> {
            // Codes not listed above show a toast only when msg is non-null.
            result.msg?.let {
                withContext(Dispatchers.Main) {
                    MessageToast(it)()
                }
            }
        }
    }
    return result
}
