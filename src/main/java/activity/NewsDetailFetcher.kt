/*
 * Fetches news detail through a typed API service and always returns a result rather than throwing
 * for request failures. A thrown call becomes an error result through ApiException.map, so it is
 * handled by the same code switch as server replies. Codes other than 1 get a per-code reaction
 * before the result is returned. Reactions that touch the UI switch to the main dispatcher, while
 * the log-only codes stay on the caller's context.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.NewsDetailBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * 拉取新闻详情；返回码不为 1 时按返回码记录日志或切到主线程处理。
 */
class NewsDetailFetcher(
    private val context: Context,
    private val activity: WebViewActivity,
    private val params: JSONObject
) {
    suspend fun fetch(): HttpResult<NewsDetailBean> {

        // A thrown call, other than cancellation, is mapped to an error result instead of rethrown, so failures also pass
        // through the code switch below.
        val sim = try {
            ApiServiceFactory.createTypedService(activity, 1)
                .getNewsInfo(params)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of being turned into
            // an error result.
            throw e
        } catch (t: Throwable) {
            ApiException.map(context, t).also {
                LogUtils.logErrorWithTag("ApiCaller", t.message)
            }
        }
        // Code 1 returns at once and skips every reaction below.
        if (sim.code == 1) {
            return sim
        }
        when (sim.code) {
            500 -> withContext(Dispatchers.Main) { fragment.ShowServerErrorCoroutine.run() }
            402 -> withContext(Dispatchers.Main) { fragment.NavigateToLoginCounter(context, sim) }
            401 -> withContext(Dispatchers.Main) { fragment.NavigateToLogin(context, sim) }
            400 -> withContext(Dispatchers.Main) { fragment.ShowParamErrorCoroutine.run() }
            // A message is shown only when the stored networkStatus value equals 1, and a missing
            // value counts as 1.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) { fragment.showMessageCoroutine(sim) }
            }
            4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            6 -> LogUtils.logError("---->数据拉取失败")
            504 -> LogUtils.logWarn("断网中，没有网络缓存")
            // These codes get no reaction and fall through to the return.
            1010109, 1010110 -> {}
            1010602 -> {}
            else -> {
                // Any unlisted code shows its msg on the main thread, and shows nothing when msg
                // is null.
                if (sim.msg != null) {
                    withContext(Dispatchers.Main) { fragment.showTextCoroutine(sim.msg) }
                }
            }
        }
        return sim
    }

}
