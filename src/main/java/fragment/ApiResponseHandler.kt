/*
 * Calls the market plate list endpoint with the given JSON body and returns its result after
 * reacting to any non-success code. A thrown failure is mapped to a result by ApiException.map and
 * logged, so success and failure go through the same code checks. Code 1 returns at once. Other
 * codes log, show a toast or start a screen, with the UI work switched to Dispatchers.Main. The
 * service is built from fragment.mContext, while error mapping and navigation use the context
 * parameter.
 */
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

internal suspend fun ApiResponseHandler(
    context: Context?,
    fragment: MarketFragment,
    body: JSONObject
): HttpResult<PageListBean<QuoteBean>> {
    // Catching any Throwable here turns a failed request into a result object, so the code checks
    // below also see failures.
    val result = try {
        ApiServiceFactory.createTypedService(fragment.mContext, 0).getMarketPlateList(body)
    } catch (e: Throwable) {
        val mapped = ApiException.map(context, e)
        LogUtils.logTagged("ApiCaller", e.message)
        mapped
    }
    // Code 1 is the success path: nothing is logged or shown.
    if (result.code == 1) {
        return result
    }
    when (result.code) {
        6 -> {
            LogUtils.logError("---->数据拉取失败")
        }
        402 -> {
            // Starting screens and showing toasts are wrapped in Dispatchers.Main because this
            // suspend function may run on another dispatcher.
            withContext(Dispatchers.Main) { LoginCounterLauncher(context, result) }
        }
        401 -> {
            withContext(Dispatchers.Main) { MarketFragment.QuoteLoginRedirect(context, result)() }
        }
        400 -> {
            withContext(Dispatchers.Main) { ParamErrorToast() }
        }
        500 -> {
            withContext(Dispatchers.Main) { ServerErrorToast() }
        }
        504 -> {
            //  网络不可用，没有缓存
            LogUtils.logWarn("断网中，没有网络缓存")
        }
        4001 -> {
            //  请求超时
            LogUtils.logWarn("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            //  io异常
            LogUtils.logError("IO异常")
        }
        4000 -> {
            //  未成功请求成功，打印msg
            val value = Hawk.get<Int>("networkStatus", 1)
            if (value == 1) {
                withContext(Dispatchers.Main) { ResponseMessageToast(result) }
            }
        }
        // These three codes get no log and no toast.
        1010602, 1010109, 1010110 -> {
        }
        else -> {
            // Any other code shows a toast only when msg is non-null.
            result.msg?.let { s ->
                withContext(Dispatchers.Main) { MessageToast(result) }
            }
        }
    }

    // Failed results are also returned, so callers must check the code themselves.
    return result
}
