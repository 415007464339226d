/*
 * Calls getMarginRelatedInfo with the given params and returns the resulting HttpResult for every
 * code. Request failures become a result through ApiException.map. The code then picks logging, a
 * toast or a login redirect, with each UI step switched to Dispatchers.Main.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.RzRqInfoListBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

class RzRqInfoFetcher(
    private val context: Context,
    private val activity: RzRqDetailsActivity,
    private val params: JSONObject,
) {
    suspend operator fun invoke(): HttpResult<RzRqInfoListBean> {
        // Any Throwable from the call is logged under the tag ApiCaller and replaced by the mapped
        // result, so the branches below handle both cases alike.
        val result: HttpResult<RzRqInfoListBean> = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity).getMarginRelatedInfo(params)
        } catch (e: Throwable) {
            ApiException.map(context, e).also { LogUtils.logWithTag("ApiCaller", e.message) }
        }
        // Codes 1 and 6 return at once with no UI. Every other code falls through to the same
        // return below.
        when (result.code) {
            1 -> return result
            6 -> {
                LogUtils.logError("---->数据拉取失败")
                return result
            }
            500 -> {
                withContext(Dispatchers.Main) { ServerErrorToast()() }
            }
            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main) { ParamErrorToast()() }
            }
            401 -> {
                withContext(Dispatchers.Main) { UnauthorizedLoginRedirect(context, result)() }
            }
            402 -> {
                withContext(Dispatchers.Main) { CounterLoginRedirect(context, result)() }
            }
            // Hawk returns 1 when networkStatus was never stored, so the toast shows by default; a
            // stored 0 suppresses it.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) { ResultMessageToast(result)() }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            // 这些错误码不弹出提示
            1010110, 1010109, 1010602 -> {
            }
            else -> result.msg.takeIf { it != null }?.let {
                // A null msg shows nothing.
                withContext(Dispatchers.Main) { MessageToast(it)() }
            }
        }
        return result
    }
}
