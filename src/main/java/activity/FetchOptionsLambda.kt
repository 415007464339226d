/*
 * Calls the recommended-options endpoint with the given JSON request and returns its result. Any
 * thrown error is replaced by the value from ApiException.map and logged. A code of 1 returns at
 * once. Other codes are logged, shown as a toast, or routed to login, parameter or server error
 * handlers before the same result is returned.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class FetchOptionsLambda(
    private val context: Context,
    private val activity: OptionLandActivity,
    private val request: JSONObject
) {
    suspend operator fun invoke(): HttpResult<PageListBean<OptionalsBean>> {
        val result: HttpResult<PageListBean<OptionalsBean>> = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity)
                .getRecommendOptionals(request)
        } catch (e: Throwable) {
            val apiException = ApiException.map(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            apiException
        }

        // Success skips all the code handling below.
        if (result.code == 1) return result

        when (result.code) {
            4000 -> {
                // The toast for 4000 appears only when the stored networkStatus, defaulting to 1,
                // equals 1.
                if (Hawk.get<Int>("networkStatus", 1) == 1)
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            // Handlers and toasts that touch the UI are switched to the main thread, while plain
            // logging stays on the caller's dispatcher.
            401  -> withContext(Dispatchers.Main) { navigateLoginLambda(context, result) }
            400  -> withContext(Dispatchers.Main) { ParamErrorLambda() }
            500  -> withContext(Dispatchers.Main) { ServerErrorLambda() }
            504  -> LogUtils.logInfo("断网中，没有网络缓存")
            402  -> withContext(Dispatchers.Main) { navigateLoginCounterLambda(context, result) }
            1010110, 1010109, 1010602 -> { /* 这些错误码不提示 */ }
            6    -> LogUtils.logError("---->数据拉取失败")
            else -> result.msg?.let {
                withContext(Dispatchers.Main) { NumberUtils.showToast(it) }
            }
        }
        return result
    }
}
