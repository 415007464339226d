/*
 * Fetches security quote info through a typed service and turns each non-success result code into
 * user feedback: a toast, a login screen, or a log line. A thrown error is converted by
 * ApiException.map into a result, so the code checks run on one HttpResult however the call ended.
 * Toasts and screen launches are switched to the main dispatcher, while log calls run on the
 * caller's context.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

internal suspend fun fetchQuote(
    context: Context?,
    activity: AddWarnActivity,
    json: JSONObject
): HttpResult<QuoteBean> {
    // Catching Throwable also covers failures while creating the service, not only the request
    // itself.
    val result = try {
        ApiServiceFactory.createTypedService(activity, 0)
            .getSecurityInfo(json)
    } catch (e: Throwable) {
        val errorResult = ApiException.map(context, e)
        LogUtils.logError("ApiCaller", e.message)
        errorResult
    }
    // Code 1 counts as success and skips all feedback.
    if (result.code == 1) {
        return result
    }
    // Every branch falls through to return the same result, so these branches only add side
    // effects.
    when (result.code) {
        500 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("server error")
        }
        400 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("param error")
        }
        // 401 and 402 open different screens, each passing the code in the extras under "code"; a
        // null context opens nothing.
        401 -> withContext(Dispatchers.Main) {
            if (context != null) {
                val intent2 = Intent(context, LoginActivity::class.java)
                val bundle2 = Bundle()
                bundle2.putInt("code", result.code)
                intent2.putExtras(bundle2)
                context.startActivity(intent2)
            }
        }
        402 -> withContext(Dispatchers.Main) {
            if (context != null) {
                val intent2 = Intent(context, LoginCounterActivity::class.java)
                val bundle2 = Bundle()
                bundle2.putInt("code", result.code)
                intent2.putExtras(bundle2)
                context.startActivity(intent2)
            }
        }
        4000 -> {
            // Reads the stored network status, defaulting to 1 when unset, and shows the toast
            // only when it equals 1.
            val netWorkStatus: Int? = Hawk.get("networkStatus", 1)
            if (netWorkStatus == 1) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(result.msg)
                }
            }
        }
        4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logWarn("IO异常")
        6 -> LogUtils.logWarn("---->数据拉取失败")
        504 -> LogUtils.logInfo("断网中，没有网络缓存")
        else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
            val msg = result.msg
            if (msg != null) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(msg)
                }
            }
        }
    }
    return result
}
