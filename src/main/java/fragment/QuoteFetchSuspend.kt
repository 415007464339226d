/*
 * Requests security quotes for a JSON body, turns any non-success code into user feedback, and
 * then returns the result unchanged. Code 1 returns at once. Other codes either show a toast, open
 * a login screen or only write a log. All UI work is switched to the main dispatcher first.
 * Callers still have to check the code themselves.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal suspend fun quoteFetchSuspend(
    context: Context?,
    fragment: QuotesFragment,
    json: JSONObject,
): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
    // Any thrown failure is mapped to a result by ApiException.map, so the code-based handling below still
    // runs.
    val result: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
        // The service is built from the fragment's context, while error mapping and the login
        // redirects use the context that was passed in.
        ApiServiceFactory.createTypedService(fragment.mContext, 0)
            .getSecurityQuoteList(json)
    } catch (e: Throwable) {
        val apiException = ApiException.map(context, e)
        LogUtils.logError("ApiCaller", e.message)
        apiException
    }

    if (result.code == 1) {
        return result
    }

    when (result.code) {
        // These codes are deliberately not shown to the user
        1010110, 1010109, 1010602 -> {}
        400 -> {
            withContext(Dispatchers.Main) {
                ParamErrorToast()
            }
        }
        401 -> {
            withContext(Dispatchers.Main) {
                ExpiredLoginRedirectAction(context, result).run()
            }
        }
        402 -> {
            withContext(Dispatchers.Main) {
                context.counterLoginRedirect(result)
            }
        }
        500 -> {
            withContext(Dispatchers.Main) {
                ServerErrorToast()
            }
        }
        504 -> {
            LogUtils.logWarning("断网中，没有网络缓存")
        }
        6 -> {
            LogUtils.logError("---->数据拉取失败")
        }
        4000 -> {
            // The toast shows only when the stored network status is 1. A missing value defaults
            // to 1, so the toast also shows then.
            val networkStatus = Hawk.get("networkStatus", Integer.valueOf(1)) as Int?
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) {
                    ResultMessageToast(result).run()
                }
            }
        }
        4001 -> {
            LogUtils.logWarning("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.logError("IO异常")
        }
        else -> {
            // Any other code shows the server's message when it has one.
            val msg = result.msg
            if (msg != null) {
                withContext(Dispatchers.Main) {
                    showMessage(msg)
                }
            }
        }
    }

    return result
}
