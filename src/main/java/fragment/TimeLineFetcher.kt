/*
 * Requests time-line data through the API service, reacts to the result code and then returns the
 * result to the caller. A thrown error becomes an ApiException result, so the code checks below
 * handle failures and server replies alike. Toasts run on Dispatchers.Main, while logging stays in
 * the caller's context.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class TimeLineFetcher(
        private val context: Context,
        private val fragment: TimeSharingFragment,
        private val request: JSONObject
) {

    suspend operator fun invoke(): HttpResult<TimeLineListBean> {
        val result = try {
            ApiServiceFactory.createServiceForType(fragment.mContext, true, 0)
                    .getTimeLine(request)
        } catch (throwable: Throwable) {
            val ex = ApiException.Factory(context, throwable)
            // The error is logged under the ApiCaller tag instead of being rethrown, so this
            // method does not throw on request failures.
            LogUtils.logWithTag("ApiCaller", throwable.message)
            ex
        }
        // Code 1 returns at once, with no log and no UI feedback.
        if (result.code == 1) return result
        when (result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) { ServerErrorNotifier().invoke() }
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { ParamErrorNotifier().invoke() }
            401 -> withContext(Dispatchers.Main) { LoginRedirect(context, result) }
            402 -> withContext(Dispatchers.Main) { LoginCounterRedirect(context, result) }
            4000 -> {
                // the server message is only shown while the stored network status is 1
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { ResultMessageNotifier(result).invoke() }
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            // These three codes produce neither a log entry nor a toast.
            1010110,
            1010109,
            1010602 -> Unit
            else -> result.msg?.let { msg ->
                withContext(Dispatchers.Main) { ToastMessage(msg).invoke() }
            }
        }
        // Results other than code 1 are still returned after handling, so callers must check the
        // code themselves.
        return result
    }
}
