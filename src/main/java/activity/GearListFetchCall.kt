/*
 * Requests the IPO finance gear list through the default API service built from the activity, and
 * turns any thrown error into a result with ApiException.map, so invoke itself does not rethrow. A
 * code of 1 is returned at once. Other codes are either logged or, for some, handled by a
 * user-facing step run on the main dispatcher. The same response is returned in every case, and
 * invoke suspends, so it must be called from a coroutine.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.IPOGearListFinanceBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal class GearListFetchCall(
    private val context: Context,
    private val activity: IPOSubscribeActivity,
    private val requestBody: JSONObject
) {
    suspend operator fun invoke(): HttpResult<IPOGearListFinanceBean> {
        var response: HttpResult<IPOGearListFinanceBean>
        try {
            response = ApiServiceFactory.getDefaultServiceWithContext(activity).getIpoFinanceList(requestBody)
        } catch (t: Throwable) {
            response = ApiException.map(context, t)
            LogUtils.errorWithTag("ApiCaller", t.message)
        }

        // Code 1 is treated as success and skips every handler below, so the caller gets the
        // response untouched.
        if (response.code == 1) return response

        when (response.code) {
            6 -> LogUtils.error("---->数据拉取失败");
            500 -> {
                withContext(Dispatchers.Main) { fragment.ShowServerErrorCoroutine.run() }
            }
            400 -> {
                withContext(Dispatchers.Main) { fragment.ShowParamErrorCoroutine.run() }
            }
            401 -> {
                withContext(Dispatchers.Main) { RedirectToLoginCoroutine(context, response).invoke() }
            }
            402 -> {
                withContext(Dispatchers.Main) { RedirectToLoginCounterCoroutine(context, response).invoke() }
            }
            504 -> LogUtils.warn("断网中，没有网络缓存");
            4001 -> LogUtils.warn("网络连接超时或者网络连接不可达");
            4002 -> LogUtils.error("IO异常");
            4000 -> {
                // Reads the stored networkStatus with a default of 1, so a missing value counts as
                // connected; a null result or any other value, such as a stored 0, returns without
                // showing a message.
                val networkStatus = Hawk.get<Int>("networkStatus", 1) ?: return response
                if (networkStatus != 1) return response
                withContext(Dispatchers.Main) { ShowResultMessageCoroutine(response).invoke() }
            }
            else -> {
                // show the server message, except for these three codes
                if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                    val msg = response.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) { ShowStringMessageCoroutine(msg).invoke() }
                    }
                }
            }
        }
        // Failures reach here as well, so callers must check code themselves rather than assume
        // success.
        return response
    }
}
