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
 * Failures come back as results too, so callers must still check code.
 */
suspend fun FirmBargainActivity.FetchBargainResult(context: Context?, data: JSONObject): HttpResult<Any?> {
    val result: HttpResult<Any?> = try {
        ApiServiceFactory.getEncryptedOrDefaultService(this@FirmBargainActivity, true).checkTradePassword(data)
    } catch (throwable: Throwable) {
        // Failures are turned into a result instead of being rethrown
        val mapped: HttpResult<Any?> = ApiException.factory.map(context, throwable)
        LogUtils.e("ApiCaller", throwable.message)
        mapped
    }
    // Code 1 returns here and skips every handler below.
    if (result.code == 1) {
        return result
    }
    when (result.code) {
        6 -> LogUtils.d("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
        // UI calls switch to the main thread because this suspend function may run elsewhere.
        500 -> withContext(Dispatchers.Main) { ShowServerError() }
        504 -> LogUtils.w("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
        400 -> withContext(Dispatchers.Main) { ShowParamError() }
        401 -> withContext(Dispatchers.Main) { activity.LoginRedirectOn401(result) }
        402 -> withContext(Dispatchers.Main) { activity.CounterRedirectOn402(result) }
        4000 -> {
            // A missing key defaults to 1, so the message shows unless another status was stored.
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
            // A null message shows nothing, but the result is still returned.
            val msg: String? = result.msg
            if (msg != null) {
                withContext(Dispatchers.Main) { ShowErrorText(msg) }
            }
        }
    }
    return result
}
