/*
 * Runs a trade-password check (the extension function) or a system-tip request (the class) and
 * turns the HttpResult code into user feedback. Both catch any Throwable and convert it into a
 * result. Code 1 returns at once; other codes trigger a toast, a redirect, a log line or nothing,
 * with UI work moved onto Dispatchers.Main. Code 4000 shows its message only when the Hawk value
 * "networkStatus" is 1. The same result is returned in every case, so callers must still check its
 * code.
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
import bean.CommonBean
import http.ApiCaller

/**
 * Must run inside a coroutine. The activity receiver supplies the service and the toasts, while
 * the nullable context is used for error mapping and redirects.
 */
suspend fun FirmBargainActivity.FetchBargainResult(context: Context?, data: JSONObject): HttpResult<Any?> {
    val result: HttpResult<Any?> = try {
        ApiServiceFactory.getEncryptedOrDefaultService(this@FetchBargainResult, true).checkTradePassword(data)
    } catch (throwable: Throwable) {
        // Failures are turned into a result instead of being rethrown
        val mapped: HttpResult<Any?> = ApiException.map(context, throwable)
        LogUtils.e("ApiCaller", throwable.message)
        mapped
    }
    // Code 1 means success and skips all feedback.
    if (result.code == 1) {
        return result
    }
    when (result.code) {
        6 -> LogUtils.d("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
        500 -> withContext(Dispatchers.Main) { ShowServerError() }
        504 -> LogUtils.w("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
        400 -> withContext(Dispatchers.Main) { ShowParamError() }
        // Both redirect helpers are extensions on a nullable Context, so a null context makes the
        // redirect a no-op.
        401 -> withContext(Dispatchers.Main) { context.LoginRedirectOn401(result) }
        402 -> withContext(Dispatchers.Main) { context.CounterRedirectOn402(result) }
        4000 -> {
            // If the key was never stored, the default of 1 applies and the message is shown.
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) { ShowResultMessage(result) }
            }
        }
        4001 -> LogUtils.w("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
        4002 -> LogUtils.d("IO\u5f02\u5e38")
        // No message is shown for these codes
        1010110,
        1010109,
        1010602 -> {
        }
        else -> {
            // Any other code with a null msg shows nothing.
            val msg: String? = result.msg
            if (msg != null) {
                withContext(Dispatchers.Main) { ShowErrorText(msg) }
            }
        }
    }
    return result
}

/**
 * A callable wrapper: build it with a context, the activity and the request body, then call the
 * instance like a function to run the system-tip request.
 */
class FetchBargainResult(
    private val context: Context,
    private val activity: FirmBargainActivity,
    private val request: JSONObject
) {

    suspend operator fun invoke(): HttpResult<CommonBean> {

        val firmResponse = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity).getSystemTip(
                request
            )
        } catch (t: Throwable) {

            val mapped = ApiCaller.handleError(context, t)

            LogUtils.error("ApiCaller", t.message)

            mapped

        }

        if (firmResponse.code == 1) {
            return firmResponse

        }

        when (firmResponse.code) {
            401 -> {
                withContext(Dispatchers.Main) {
                    // The helper object is built and then invoked at once, on the main thread.
                    StartLoginOnError(context, firmResponse)()
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    StartLoginCounterOnError(context, firmResponse)()
                }
            }

            6 -> {
                LogUtils.info("---->数据拉取失败")
            }

            400 -> {
                withContext(Dispatchers.Main) { activity.ShowParamError() }
            }

            500 -> {
                withContext(Dispatchers.Main) { activity.ShowServerError() }
            }

            4001 -> {
                LogUtils.warn("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.info("IO异常")
            }

            4000 -> {

                val networkStatus = Hawk.get<Int>("networkStatus", 1)

                // the server message is only shown while the stored status is 1
                if (networkStatus == 1) {

                    withContext(Dispatchers.Main) { ShowErrorMessage(firmResponse)() }

                }

            }

            504 -> {
                LogUtils.warn("断网中，没有网络缓存")
            }

            else -> {

                // These are the same three silent codes as in the extension function. Any other
                // unlisted code toasts its msg when that msg is non-null.
                val wasHandledSilently =
                    firmResponse.code == 1010110 ||
                    firmResponse.code == 1010109 ||
                    firmResponse.code == 1010602

                if (!wasHandledSilently) {

                    firmResponse.msg?.let {

                        withContext(Dispatchers.Main) {
                            ShowMessage(it)()
                        }

                    }

                }
            }

        }

        // Failed results come back too, after their feedback has been given.
        return firmResponse
    }

}
