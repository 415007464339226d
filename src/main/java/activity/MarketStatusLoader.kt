/*
 * Fetches the combined market status through a typed service built from this activity, turns a
 * thrown failure into an error result, then reacts to the code by logging, toasting or opening a
 * login screen, and returns the result either way.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.MarketStatusListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun OptionLandActivity.getMarketStatusCombined(context: Context?, json: JSONObject): HttpResult<MarketStatusListBean> {
    val service = ApiServiceFactory.createTypedService(this, 0)

    // Failures are mapped to an error result and logged instead of rethrown, so the code checks
    // below handle them too.
    val result = try {
        service.getMarketStatusCombined(json)
    } catch (throwable: Throwable) {
        // Map the exception to an error result
        val apiException = ApiException.map(context, throwable)
        // Log the exception
        LogUtils.error("ApiCaller", throwable.message)
        apiException
    }
    if (result.code == 1) {

    } else if (result.code == 6) {
        LogUtils.info("---->数据拉取失败")
    } else if (result.code == 500) {
        // UI calls switch to the main dispatcher because this suspend function may be running on a
        // background one.
        withContext(Dispatchers.Main) {ShowServerError()}
    } else if (result.code == 4002) {
        LogUtils.info("IO异常")
    } else if (result.code == 4001) {
        LogUtils.warn("网络连接超时或者网络连接不可达")
    } else if (result.code == 4000) {
        // Hawk gives 1 when nothing is stored, so the message shows unless a different network
        // status was saved.
        val networkStatus = Hawk.get<Int>("networkStatus", 1);
        if (networkStatus != null) {
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) {showResultMessage(result)}
            }
        }
    } else if (result.code == 504) {
        LogUtils.warn("断网中，没有网络缓存")
    } else if (result.code == 401) {
        withContext(Dispatchers.Main) {navigateToLogin(context, result)}
    }else if (result.code == 402) {
        withContext(Dispatchers.Main) {navigateToLoginCounter(context, result)}
    } else if (result.code == 400) {
        withContext(Dispatchers.Main) {ShowParamError()}
    } else {
        // Any other code that carries a message is toasted, except these three, which stay silent.
        if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
            if (result.msg != null)
                withContext(Dispatchers.Main) {ResultMessageToast(result)()}

        }
    }
    return result
}
