/*
 * Loads one page of listed IPOs for the fragment's current pageIndex and marketType, then reacts
 * to the result code before handing the result back. A thrown error is converted by
 * ApiException.map into a result with a code, so the code dispatch below runs either way. Toasts
 * and screen changes are switched to the main dispatcher, while plain log lines stay on the
 * caller's context. Every path returns the result, so the caller must check its code itself.
 */
package fragment

import activity.CounterRedirectOn402
import android.content.Context
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import http.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * Encapsulates the paginated API fetch + error handling for [IpoListFragment].
 */
internal class IpoPageFetcher(
    private val context: Context,
    private val fragment: IpoListFragment
) {
    suspend fun fetch(): HttpResult<PageListBean<IPOBean>> {
        // Any Throwable from building the service or calling it is caught, logged, and turned into
        // a result rather than rethrown.
        var b = try {
            val parm = JSONObject()
            parm["page"] = fragment.pageIndex
            parm["pageSize"] = 20
            parm["marketType"] = fragment.marketType
            val api: ApiService = ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext)
            api.getListedIpos(parm)
        } catch (e: Throwable) {
            ApiException.map(context, e).also {
                LogUtils.e("ApiCaller", e.message)
            }
        }
        when (b.code) {
            // Success returns at once and skips all of the handling below.
            1 -> { return b }
            401 -> {
                // Codes 401 and 402 route to their own redirect helpers, which run on the main
                // thread.
                withContext(Dispatchers.Main) { context.startLoginActivity(b) }
            }
            402 -> {
                withContext(Dispatchers.Main) { context.CounterRedirectOn402(b) }
            }
            400 -> {
                withContext(Dispatchers.Main) { ParamErrorToastLambda()() }
            }
            500 -> {
                withContext(Dispatchers.Main) { ServerErrorToastLambda()() }
            }
            504 -> {
                LogUtils.w("断网中，没有网络缓存")
            }
            4001 -> {
                LogUtils.w("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.i("IO异常")
            }
            4000 -> {
                // Only show the message while the network status flag is on
                val ns = Hawk.get("networkStatus", 1)
                if (ns == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(b.msg) }
                }
            }
            6 -> {
                LogUtils.i("---->数据拉取失败")
            }
            else -> {
                // Any code not handled above shows its message as a toast, except these three
                // codes, and nothing is shown when msg is null.
                if (b.code != 1010110 && b.code != 1010109 && b.code != 1010602) {
                    b.msg?.let { msg ->
                        withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                    }
                }
            }
        }
        // Results with failure codes are still returned after their side effects.
        return b
    }
}
