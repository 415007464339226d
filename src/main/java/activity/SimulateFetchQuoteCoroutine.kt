/*
 * Requests security quote data for the activity and turns failures into user feedback. A thrown
 * error is mapped by ApiException.map into a result, so the caller still gets an HttpResult. Any
 * code other than 1 then leads to a log line, a toast on the main thread or a login screen. The
 * result is returned unchanged in every case.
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

suspend fun SimulateFirmBargainActivity.fetchQuoteCoroutine(context: Context?, requestInfo: JSONObject): HttpResult<QuoteBean> {
    val result = try {
        ApiServiceFactory.createTypedService(this, 0).getSecurityInfo(requestInfo)
    } catch (e: Throwable) {
        // The mapped result carries its own code, so a failed call goes through the same code
        // switch below as a server reply.
        ApiException.map(context, e).also {
            LogUtils.logWithTag("ApiCaller", e.message)
        }
    }
    if (result.code != 1) {
        when (result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            // Toasts and activity starts are switched to Dispatchers.Main because this function
            // may be running on another dispatcher.
            500 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
            401 -> withContext(Dispatchers.Main) {
                // With no context, the redirect is skipped; otherwise the failing code is passed
                // in the bundle under "code".
                context?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            4000 -> {
                // The toast appears only when the stored networkStatus is 1, which is also the
                // default when nothing is stored.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            // These three codes are not shown to the user
            else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                // When msg is null, nothing is shown.
                result.msg?.let { msg ->
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(msg)
                    }
                }
            }
        }
    }

    return result
}
