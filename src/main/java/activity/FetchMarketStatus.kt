/*
 * Requests market status through the typed API service, and ApiException.create turns a thrown
 * error into an HttpResult. Code 1 returns at once. Other codes get a toast, a login screen or a
 * log line, with UI work switched to the main dispatcher. The same result is then returned.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.MarketStatusBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.NumberUtils

suspend fun FirmBargainActivity.fetchMarketStatus(context: Context, param: JSONObject): HttpResult<MarketStatusBean> {
    val result = try {
        ApiServiceFactory.createTypedService(this, 0).getMarketStatus(param)
    } catch (e: Throwable) {
        val mapErr = ApiException.create<MarketStatusBean>(context, e)
        utils.LogUtils.logError("ApiCaller", e.message)
        mapErr
    }
    if (result.code == 1) return result
    when (result.code) {
        400 -> {
            withContext(Dispatchers.Main) { showParamErrorToast() }
        }
        401 -> {
            withContext(Dispatchers.Main) { startLoginActivity(context, result) }
        }
        402 -> {
            withContext(Dispatchers.Main) { startLoginCounterActivity(context, result) }
        }
        500 -> {
            withContext(Dispatchers.Main) { showServerErrorToast() }
        }
        504 -> utils.LogUtils.logInfo("断网中，没有网络缓存")
        6 -> utils.LogUtils.logWarn("---->数据拉取失败")
        4000 -> {
            // The toast shows only when the stored networkStatus is 1, which is also the default
            // when nothing is stored.
            if (Hawk.get("networkStatus", 1) == 1) withContext(Dispatchers.Main) { showHttpMessage(result) }
        }
        4001 -> utils.LogUtils.logInfo("网络连接超时或者网络连接不可达")
        4002 -> utils.LogUtils.logWarn("IO异常")
        else -> {
            // These three codes pass silently, and a null msg shows nothing.
            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } }
            }
        }
    }
    return result
}
