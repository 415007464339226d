/*
 * Fetches fund distribution and flow data for the quotes screen and reacts to the response code
 * with a toast, a log line or a login screen. Each branch returns the same response it received. A
 * thrown request is turned into a response first, so failures go through the same code switch.
 * Toasts and activity launches run on the main dispatcher, while logging stays on the caller's
 * context.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import activity.LoginActivity
import activity.LoginCounterActivity
import bean.FundsDistDataBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

internal suspend fun fetchFundsDistLambda(
    context: Context?,
    quotes: QuotesFragment,
    json: JSONObject
): HttpResult<FundsDistDataBean> {
    // A thrown call is mapped into a response by ApiException.Factory, so failures still reach the
    // code switch below.
    val respons = try {
        // The service is built from the fragment's own context, not the context parameter.
        ApiServiceFactory.createTypedService(quotes.mContext, 0).getDistAndFlow(json)
    } catch (t: Throwable) {
        ApiException.map(context, t).also { errorResp ->
            LogUtils.logError("ApiCaller", t.message)
        }
    }

    // Callers still have to check the code themselves: a 401, for example, opens the login screen
    // and is still returned as the result.
    return when (respons.code) {
        1 -> respons
        6 -> {
            LogUtils.logInfo("---->数据拉取失败")
            respons
        }
        400 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
            respons
        }
        401 -> {
            withContext(Dispatchers.Main) {
                // With a null context, no screen is opened and the response is still returned.
                context?.let {
                    it.startActivity(Intent(it, LoginActivity::class.java).apply {
                        // The extras carry the code that triggered the launch.
                        putExtras(Bundle().apply { putInt("code", respons.code) })
                    })
                }
            }
            respons
        }
        402 -> {
            withContext(Dispatchers.Main) {
                context?.let {
                    it.startActivity(Intent(it, LoginCounterActivity::class.java).apply {
                        putExtras(Bundle().apply { putInt("code", respons.code) })
                    })
                }
            }
            respons
        }
        500 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
            respons
        }
        504 -> {
            LogUtils.logWarning("断网中，没有网络缓存")
            respons
        }
        4000 -> {
            // The server message is only shown while the stored network status is 1
            val networkStatus = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(respons.msg)
                }
            }
            respons
        }
        4001 -> {
            LogUtils.logWarning("网络连接超时或者网络连接不可达")
            respons
        }
        4002 -> {
            LogUtils.logInfo("IO异常")
            respons
        }
        // These codes pass through without any toast or log.
        1010110, 1010109, 1010602 -> respons
        else -> {
            // A null message skips the toast.
            respons.msg?.let {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(it)
                }
            }
            respons
        }
    }
}
