package activity

import android.content.Context
import bean.HttpResult
import bean.WDListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * 发起请求，并按返回码统一处理失败情况。
 */
suspend fun requestBargainInfo(
    context: Context,
    activity: FirmBargainActivity,
    request: JSONObject,
): HttpResult<WDListBean> {
    // A thrown call is mapped into an HttpResult, so this function returns a result instead of
    // throwing, and mapped codes go through the same handling below.
    val result: HttpResult<WDListBean> = try {
        ApiServiceFactory.createServiceForType(activity, false, 0)
            .getDepthQuoteL2(request)
    } catch (throwable: Throwable) {
        val exception = ApiException.factory.map(context, throwable)
        LogUtils.logError("ApiCaller", throwable.message)
        exception
    }
    // Code 1 is the only success and skips all error handling.
    if (result.code == 1) {
        return result
    }
    when (result.code) {
        6 -> LogUtils.logWarn("---->数据拉取失败")
        504 -> LogUtils.logInfo("断网中，没有网络缓存")
        // Dialogs and screens open on the main thread whatever dispatcher the caller uses.
        500 -> withContext(Dispatchers.Main) { ShowServerErrorAction() }
        4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logWarn("IO异常")
        400 -> withContext(Dispatchers.Main) { ShowParamErrorAction() }
        401 -> withContext(Dispatchers.Main) { OpenLoginAction(context, result) }
        402 -> withContext(Dispatchers.Main) { OpenLoginCounterAction(context, result) }
        4000 -> {
            // The 4000 message shows only while the stored networkStatus is 1; when nothing is
            // stored the default 1 still shows it.
            val status = Hawk.get("networkStatus", 1)
            if (status == 1) {
                withContext(Dispatchers.Main) { ShowResultMessageAction(result) }
            }
        }
        // These codes get no log, dialog or toast.
        1010110, 1010109, 1010602 -> {}
        else -> {
            // Other codes toast the server message; a null msg shows nothing.
            result.msg?.let { msg ->
                withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
            }
        }
    }
    return result
}
