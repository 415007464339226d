/*
 * Fetches the splash ad list and turns every outcome into an HttpResult. Thrown errors go through
 * ApiException.map, code 1 returns at once, and each other code triggers a side effect chosen by
 * that code. Toasts and activity launches are switched to Dispatchers.Main, so callers may run
 * this on any dispatcher.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.AdListBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * 获取开屏广告列表
 */
suspend inline fun AdListLoader(context: Context?,activity: SplashActivity): HttpResult<AdListBean> {
    // Any Throwable from the request is logged under the ApiCaller tag and replaced by the result
    // ApiException.map builds, so the failure reaches the code switch below instead of
    // propagating.
    val httpResult = try {
        ApiServiceFactory.getDefaultServiceWithContext(activity).getScreenAdList()
    }  catch (e:Throwable){
        val httpResult = ApiException.map(context, e)
        LogUtils.logWithTag("ApiCaller",e.message)
        httpResult
    }

    if (httpResult.code == 1) {
        return httpResult
    } else
        when (httpResult.code) {
            6 -> LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            500 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
            400 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
            401 -> withContext(Dispatchers.Main) {
                // With a null context no screen opens, but the result is still returned; otherwise
                // the result code is passed along in the extras.
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle =
                        Bundle()
                    bundle.putInt("code", httpResult.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle =
                        Bundle()
                    bundle.putInt("code", httpResult.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)

                }
            }
            4000 -> {
                // The toast for this code shows only while the stored networkStatus is 1, which is
                // also the value used when nothing is stored.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(httpResult.msg)
                    }
                }
            }
            504 -> LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            4001 -> LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            4002 -> LogUtils.logError("IO\u5f02\u5e38")
            // These three codes produce no toast, log or navigation.
            1010110 -> {}
            1010109 -> {}
            1010602 -> {}
            else -> {
                val msg = httpResult.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(msg)
                    }
                }
            }
        }
    // Non-success results are still returned, so callers must check the code themselves.
    return httpResult
}
