/*
 * Fetches the real-info record and reacts to its status code. Any thrown error becomes a result
 * through ApiException.map, so both paths reach one switch. UI reactions run on the main
 * dispatcher, and the result is returned whatever its code.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.RealInfoBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal suspend fun TradeFragment.FetchRealInfoTask(context: Context?): HttpResult<RealInfoBean> {
    val result = try {
        // The service is built from the fragment's mContext, while error mapping and the login
        // redirects use the context argument.
        ApiServiceFactory.getDefaultServiceWithContext(mContext)
                .getRealInfoNeeded()
    } catch (e: Throwable) {
        ApiException.map(context, e).also { LogUtils.logError("ApiCaller", e.message) }
    }
    when (result.code) {
        1 -> return result
        6 -> LogUtils.logInfo("---->数据拉取失败")
        500 -> withContext(Dispatchers.Main) { ServerErrorToast() }
        401 -> withContext(Dispatchers.Main) { LoginRedirect(context, result) }
        402 -> withContext(Dispatchers.Main) { LoginCounterRedirect(context, result) }
        400 -> withContext(Dispatchers.Main) { ParamErrorToast() }
        4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logInfo("IO异常")
        // The toast shows only when the stored network status is 1. A missing key defaults to 1,
        // so the toast also appears then.
        4000 -> Hawk.get("networkStatus", 1)?.let {
            if (it == 1) {
                withContext(Dispatchers.Main) { MessageToast(result) }
            }
        }
        504 -> LogUtils.logWarning("断网中，没有网络缓存")
        // No message is shown for these codes
        else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
            // A null message shows nothing.
            result.msg?.let {
                withContext(Dispatchers.Main) { StringToast(it) }
            }
        }
    }
    return result
}
