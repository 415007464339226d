/*
 * Requests the security quote list for the given JSON body, reacts to the result code, then
 * returns the result unchanged. Code 1 returns at once. Every other code is logged, ignored, or
 * handled by creating a notice or redirect object inside withContext(Dispatchers.Main).
 * Cancellation is rethrown, so the calling coroutine still stops.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class PageMapLoader(
    private val context: Context,
    private val fragment: OptionalListFragment,
    private val jsonObject: JSONObject
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun load(): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        // Any throwable from the request other than cancellation becomes an error result, so the
        // code dispatch below always runs.
        val callResult: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
            ApiServiceFactory
                .createTypedService(fragment.peekContext(), 0)
                .getSecurityQuoteList(jsonObject)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed request is turned into an error result and logged
            val errorResult = ApiException.map(context, e)
            LogUtils.e("ApiCaller", e.message)
            // The mapped result is cast unchecked to this call's result type; its code then drives
            // the dispatch below like a real response.
            errorResult as HttpResult<PageMapBean<Map<String, QuoteBean>>>
        }
        // Success skips all handling; every path returns the same result object.
        if (callResult.code == 1) return callResult
        when (callResult.code) {
            504 -> LogUtils.d("断网中，没有网络缓存")

            500 -> {
                withContext(Dispatchers.Main) {
                    ServerErrorNotice()
                }
            }

            6 -> {
                LogUtils.w("---->数据拉取失败")
            }

            400 -> withContext(Dispatchers.Main) {
                ParamErrorToast()
            }

            402 -> withContext(Dispatchers.Main) {
                LoginCounterRedirect(context, callResult)
            }

            401 -> withContext(Dispatchers.Main) {
                LoginRedirect(context, callResult)
            }

            4000 -> {
                // Hawk falls back to 1 when nothing is stored under networkStatus, so the notice
                // appears unless another value was saved.
                val status = Hawk.get("networkStatus", 1)
                if (status != null && status == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessageNotice(callResult)
                    }
                }
            }

            4001 -> {
                LogUtils.d("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.w("IO异常")
            }

            // These three codes are matched only to keep them out of the else branch, so they get
            // neither a log nor a message.
            1010110, 1010109, 1010602 -> {

            }

            else -> {
                // For unlisted codes, the msg is shown only when it is non-null; a null msg leaves
                // the failure silent.
                if (callResult.msg != null) {
                    withContext(Dispatchers.Main) {
                        MessageNotice(callResult.msg!!)
                    }
                }
            }
        }
        return callResult
    }
}
