/*
 * Loads a page of the optional list through the default API service, then reacts to any result
 * code other than 1 before returning the result. A thrown error is not propagated:
 * ApiException.Factory.map turns it into a result that goes through the same code checks.
 * Depending on the code, the handling writes a log line, shows a toast on the main dispatcher, or
 * does nothing.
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

class PageListFetcher(
    private val context: Context?,
    private val fragment: OptionalListFragment,
    private val request: JSONObject
) {
    // Requests the optional list and reports any failure code to the user.
    suspend fun fetch(): HttpResult<PageListBean<OptionalsBean>> {
        val result = try {
            // The service is built from fragment.mContext, while error mapping and the UI handling
            // below use the separate context parameter.
            ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext)
                .getOptionalList(request)
        } catch (t: Throwable) {
            val mapped = ApiException.Factory.map(context, t)
            LogUtils.error("ApiCaller", t.message)
            mapped
        }
        // Code 1 counts as success and skips all handling.
        if (result.code != 1) {
            when (result.code) {
                // Work that touches the UI is switched to Dispatchers.Main, since fetch can be
                // called from a background dispatcher.
                401 -> withContext(Dispatchers.Main) {
                    LoginRedirect(context, result)
                }
                500 -> withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
                402 -> withContext(Dispatchers.Main) {
                    LoginCounterRedirect(context, result)
                }
                504 -> LogUtils.warn("断网中，没有网络缓存")
                6 -> LogUtils.info("---->数据拉取失败")
                4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.info("IO异常")
                400 -> withContext(Dispatchers.Main) {
                    ParamErrorToast()
                }
                4000 -> {
                    // The toast appears only when the stored networkStatus is 1. Hawk returns the
                    // default 1 when nothing is stored, so the message shows unless another value
                    // was saved.
                    val networkStatus = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(result.msg)
                        }
                    }
                }
                1010110, 1010109, 1010602 -> {
                    // No message is shown for these codes
                }
                else -> {
                    // Any other code shows the server's msg only when it is non-null; for example,
                    // code 7 with a null msg shows nothing.
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        // The result is returned whatever its code, so callers must check the code themselves.
        return result
    }
}
