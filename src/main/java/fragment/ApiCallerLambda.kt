/*
 * Fetches the menu page list for DiscoverFragment and reacts to the response code. A thrown error
 * is turned into a result by ApiException.map, so one code-based dispatch handles both failures
 * and server replies. UI reactions run on the main dispatcher. The result is returned whatever its
 * code, so callers must check the code themselves.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.MenuBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class ApiCallerLambda(
    private val context: Context,
    private val fragment: DiscoverFragment,
    private val param: JSONObject
) {
    suspend operator fun invoke(): HttpResult<PageListBean<MenuBean>>? {
        var result: HttpResult<PageListBean<MenuBean>>
        try {
            val service = ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext)
            result = service.getMenuList(param)
        } catch (throwable: Throwable) {
            result = ApiException.map(context, throwable)
            LogUtils.logTagged("ApiCaller", throwable.message)
        }
        // Code 1 is the only success path and skips all the handling below.
        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            400 -> withContext(Dispatchers.Main) {
                ShowParamErrorLambda()
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    ShowServerErrorLambda()
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    activity.StartLoginLambda(context, result)()
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    activity.StartLoginCounterLambda(context, result)()
                }
            }
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            4000 -> {
                // Defaults to 1 when nothing is stored, so the message shows unless networkStatus
                // was saved as another value.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ShowFailureMessageLambda(result)(this)
                    }
                }
            }
            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            else -> {
                // These three codes are handled silently: no toast is shown, but the result is
                // still returned.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            activity.ShowMessageLambda(msg)()
                        }
                    }
                }
            }
        }
        // Every code other than 1 reaches this point after its side effect has run.
        return result
    }
}
