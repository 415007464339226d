package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

// Requests a plate's quote list; error result codes are reported or handled on the main thread.
suspend inline fun QuoteListFetcher(
    context: Context,
    discoverFragment: DiscoverFragment,
    params: JSONObject
): HttpResult<PageListBean<QuoteBean>> {
    // Any thrown error is turned into an HttpResult by ApiException.map, so res always has a code
    // to dispatch on.
    val res = try { ApiServiceFactory.createTypedService(discoverFragment.mContext, 0).getPlateQuotes(params) } catch (e: Throwable) {
        ApiException.map(context, e).also { LogUtils.logWithTag("ApiCaller", e.message) }
    }
    // Only branches that show UI switch to Main; the log-only branches run on the caller's
    // dispatcher.
    when (res.code) {
        1 -> { }
        6 -> { LogUtils.logError("---->数据拉取失败") }
        401 -> withContext(Dispatchers.Main) { LoginActivityLauncher(context, res) }
        402 -> withContext(Dispatchers.Main) { LoginCounterActivityLauncher(context, res) }
        400 -> withContext(Dispatchers.Main) { ParamErrorNotifier() }
        504 -> { LogUtils.logWarn("断网中，没有网络缓存") }
        500 -> withContext(Dispatchers.Main) { ServerErrorNotifier() }
        // The 4000 message shows only when the stored networkStatus is 1, which is also the
        // default when the key is unset.
        4000 -> { val t: Int? = Hawk.get("networkStatus", 1); if (t == 1) withContext(Dispatchers.Main) {
            ResultMessageNotifier(
                res
            )
        } }
        4001 -> { LogUtils.logWarn("网络连接超时或者网络连接不可达") }
        4002 -> { LogUtils.logError("IO异常") }
        else -> { if (res.code != 1010110 && res.code != 1010109 && res.code != 1010602) { res.msg?.let { withContext(Dispatchers.Main) { MessageNotifier(it) } } } }
    }
    // Returned whatever the code, so callers must check code themselves.
    return res
}
