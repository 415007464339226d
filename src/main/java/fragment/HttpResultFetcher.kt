/*
 * Calls deleteWarn with the given params through a service built for the fragment, and turns any
 * thrown error into a result through ApiException.map. It then reacts to the result code. Codes
 * 400, 401 and 402 hand off to the action functions in this package on the main dispatcher, and
 * the other codes log or show a toast. The same result object is returned after handling.
 */
package fragment

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * The service comes from fragment.mContext, while error mapping and navigation use the context
 * argument, which may be null.
 */
suspend fun fetchHttpResult(context: Context?, fragment: WarnListFragment, params: JSONObject): HttpResult<Any>  = try {
    ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext).deleteWarn(params)
} catch (t: Throwable) {
    ApiException.map(context, t).also { LogUtils.logError("ApiCaller", t.message) }
}.apply {
    when (code) {
        1 -> Unit
        6 -> LogUtils.logDebug("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
        400 -> withContext(Dispatchers.Main) { paramErrorAction() }
        401 -> withContext(Dispatchers.Main) { launchLoginActivityAction(context, this@apply) }
        402 -> withContext(Dispatchers.Main) { launchLoginCounterAction(context, this@apply) }
        500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
        504 -> LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
        // The server message is only shown while the stored network status is 1
        4000 -> if (Hawk.get("networkStatus", 1) == 1) {
            withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
        }
        4001 -> LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
        4002 -> LogUtils.logDebug("IO\u5f02\u5e38")
        // These codes are handled without showing the server message
        else -> if (code != 1010110 && code != 1010109 && code != 1010602) {
            // A null msg skips the toast, unlike the 4000 branch, which passes msg directly.
            msg?.let { message -> withContext(Dispatchers.Main) { NumberUtils.showToast(message) } }
        }
    }
}
