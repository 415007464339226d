/*
 * Fetches recommended options and always returns the result, whatever its code. A thrown error
 * becomes a result through ApiException.map. Code 1 returns at once. Other codes are logged, shown
 * as toasts on the main thread, or passed to a login redirect.
 */
package fragment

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

suspend fun OptionListFragment.LoadOptionsCoroutine(
    context: Context, param: JSONObject,
): HttpResult<PageListBean<OptionalsBean>> {
    val tag = "ApiCaller"
    // The service is built from the fragment's mContext, while error mapping, redirects and toasts
    // use the context argument.
    val apiResult: HttpResult<PageListBean<OptionalsBean>> = try {
        ApiServiceFactory
            .getDefaultServiceWithContext(mContext)
            .getRecommendOptionals(param)
    } catch (e: Throwable) {
        ApiException.map(context, e).also {
            LogUtils.logTagged(tag, e.message)
        }
    }
    if (apiResult.code == 1) return apiResult
    when (apiResult.code) {
        6 -> {
            LogUtils.error("---->数据拉取失败")
        }
        // 401 and 402 go to different login redirects, each run on the main thread because it
        // works with UI.
        401 -> {
            withContext(Dispatchers.Main) {
                LoginRedirect(context, apiResult)
            }
        }
        402 -> {
            withContext(Dispatchers.Main) {
                LoginCounterRedirect(context, apiResult)
            }
        }
        4000 -> {
            // The 4000 toast shows only when the stored networkStatus is 1, which is also the
            // default when nothing is stored.
            var netStatus = Hawk.get("networkStatus", 1)
            if (netStatus == 1){
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(apiResult.msg)
                }
            }
        }
        // 500 and 400 show the same fixed toast rather than the server's msg.
        500 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("系统超时异常")
            }
        }
        4001 -> {
            LogUtils.warn("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.error("IO异常")
        }
        400 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("系统超时异常")
            }
        }
        504 -> {
            LogUtils.warn("断网中，没有网络缓存")
        }
        else ->
        {
            // these codes are never shown to the user
            val msg = when(apiResult.code){
                1010110, 1010109, 1010602 -> null
                else -> apiResult.msg
            }

            // A null msg from the server is skipped as well, so no empty toast appears.
            if (msg != null){
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(msg)
                }
            }
        }
    }
    return apiResult
}
