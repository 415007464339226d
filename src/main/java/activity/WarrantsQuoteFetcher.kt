/*
 * Requests security info for a JSON body, reacts to the result code, and then returns the result.
 * A thrown error is turned into a result by ApiException.map and logged, so the caller always
 * receives a result. Code 1 returns at once. Other codes log a message, show a toast, or open a
 * login screen.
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

internal suspend fun fetchQuote(context: Context?, activity: WarrantsCenterActivity, json: JSONObject): HttpResult<QuoteBean> {
    var result: HttpResult<QuoteBean>
    try {
        result = ApiServiceFactory.createTypedService(activity, 0).getSecurityInfo(json)
    } catch (e: Throwable) {
        // Any Throwable is converted here rather than rethrown, including coroutine cancellation.
        result = ApiException.map(context, e)
        LogUtils.logTagError("ApiCaller", e.message)
    }
    if (result.code == 1) {
        return result
    }
    when (result.code) {
        6 -> LogUtils.logError("---->数据拉取失败")
        // Toasts and activity starts touch the UI, so each branch that does them first switches to
        // Dispatchers.Main.
        500 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("server error")
        }
        504 -> LogUtils.logWarning("断网中，没有网络缓存")
        400 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("param error")
        }
        401 -> withContext(Dispatchers.Main) {
            // With a null context no screen opens, but the result is still returned.
            context?.apply bottom@{
                val intent = Intent(this@bottom, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        402 -> withContext(Dispatchers.Main) {
            context?.apply bottom@{
                val intent = Intent(this@bottom, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        4000 -> {
            // The toast shows only when the stored networkStatus is 1, and a missing value
            // defaults to 1.
            val networkStatus = Hawk.get<Int>("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(result.msg)
                }
            }
        }
        4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logError("IO异常")
        else -> {
            // These codes get no toast
            if (result.code == 1010110 || result.code == 1010109 || result.code == 1010602) return result
            // Any other code shows its message, unless msg is null.
            if (result.msg != null) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(result.msg)
                }
            }
        }
    }
    // Failure results also come back here, so callers must check the code themselves.
    return result
}
