/*
 * Requests the combined market status list for the given JSON params and returns the outcome as an
 * HttpResult rather than letting the request's exception escape. A thrown error is converted by
 * ApiException.map and logged. Any code other than 1 then goes through the when: some codes are
 * only logged, others build UI helpers on the main dispatcher, and the rest show the server's msg.
 * The result is returned as-is, so callers must still check its code.
 */
package fragment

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

class MarketStatusFetcher(val context: Context?, val fragment: OptionalListFragment, val params: JSONObject) {

    suspend fun fetch():HttpResult<MarketStatusListBean>{
        var ret: HttpResult<MarketStatusListBean>
        try {
            val service =
                ApiServiceFactory.createTypedService(fragment.context, 0)
            ret = service.getMarketStatusCombined(params)
        } catch (t: Throwable) {
            // The Throwable becomes an HttpResult here, so the code checks below also run for
            // thrown errors.
            ret = ApiException.map(context, t)
            LogUtils.logTagged("ApiCaller", t.message)
        }
        // Code 1 counts as success and skips all error handling.
        if (ret.code != 1) {
            when (ret.code) {
                6 -> LogUtils.logError("---->数据拉取失败")
                500 -> withContext(Dispatchers.Main) { ServerErrorToast() }
                504 -> LogUtils.logInfo("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main) { ParamErrorToast() }
                401 -> withContext(Dispatchers.Main) { LoginRedirect(context, ret) }
                402 -> withContext(Dispatchers.Main) {
                    LoginCounterRedirect(
                        context,
                        ret
                    )
                }
                4000 -> {
                    // Toasts only when the stored networkStatus is 1; a missing key defaults to 1,
                    // so it toasts then too.
                    if (Hawk.get<Int>("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) { ErrorMessageToast(ret).run() }
                    }
                }
                4001 -> {
                    LogUtils.logInfo("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.logError("IO异常")
                }
                1010110,1010109,1010602->{
                    // no message is shown for these codes
                }
                else -> {
                    // A null msg shows nothing; otherwise showMessage runs on the main thread.
                    ret.msg?.let {
                        withContext(Dispatchers.Main) { showMessage(it) }
                    }
                }
            }
        }
        return ret
    }
}
