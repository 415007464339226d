/*
 * Calls the order-check endpoint for a fare and turns any caught error into a result through
 * ApiException.map, so a failed call still yields a result. Any code other than 1 is then handled
 * by value: some codes are only logged, some show a toast, and 401 or 402 opens a login screen
 * with the code attached. The result is returned unchanged.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.FareBean
import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.NumberUtils

suspend fun FirmBargainActivity.fetchFare(context: Context?, params: JSONObject): HttpResult<FareBean> {
    var result: HttpResult<FareBean>
    try {
        // Every Throwable is caught here, including network and parse errors, and logged under the
        // "ApiCaller" tag.
        result = ApiServiceFactory.getDefaultServiceWithContext(this).checkOrder(params)
    } catch (t: Throwable) {
        result = ApiException.map(context, t)
        LogUtils.logTag("ApiCaller", t.message)
    }
    // Non-success codes: log, show a message or send the user to a login screen
    if (result.code != 1) {
        when (result.code) {
            6 -> LogUtils.error("---->数据拉取失败")
            // UI work is switched to Dispatchers.Main so it does not depend on the caller's
            // dispatcher.
            400 -> withContext(Dispatchers.Main) {NumberUtils.showToast("param error")}
            401 -> withContext(Dispatchers.Main) {
                // With a null context, no screen is opened.
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            402 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            500 -> withContext(Dispatchers.Main) {NumberUtils.showToast("server error")}
            504 -> LogUtils.info("断网中，没有网络缓存")
            4000 -> {
                // The message is shown only when "networkStatus" is 1, which is also the default
                // when the key is unset.
                val status = Hawk.get("networkStatus", 1)
                if (status != null && status == 1) {
                    withContext(Dispatchers.Main) {NumberUtils.showToast(result.msg)}
                }
            }

            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            // These three codes get no log and no message.
            1010110, 1010109, 1010602 -> {}

            else -> result.msg?.let { withContext(Dispatchers.Main) {NumberUtils.showToast(it)} }
        }
    }
    return result
}
