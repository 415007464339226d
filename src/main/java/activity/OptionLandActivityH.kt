/*
 * Sends the quote-list request and reacts to the returned result code. It calls the typed
 * service's getSecurityQuoteList with the given JSON. Any thrown error is turned into an error
 * result by ApiException.map, so both paths go through the same code check. Depending on the code,
 * it logs, shows a toast, shows the server message, or opens a login screen. It then returns the
 * result unchanged to the caller.
 */
package activity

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

/**
 * 实际请求网络的地方，失败时按返回码提示或跳转
 */
@Suppress("MemberVisibilityCanBePrivate", "BlockingMethodInNonBlockingContext", "unused")
suspend fun OptionLandActivity.fetchOptionQuotes(
    context: Context,
    jsonObject: JSONObject,
): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
    // A failed call is not rethrown here; it becomes a result, so the caller always gets a
    // HttpResult to inspect.
    val res: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
        ApiServiceFactory.createTypedService(this@fetchOptionQuotes, 0).getSecurityQuoteList(
            jsonObject
        )
    } catch (e: Throwable) {
        // 异常转换为错误结果后继续按返回码处理
        val mapped: HttpResult<PageMapBean<Map<String, QuoteBean>>> = ApiException.map(context, e)
        LogUtils.e("ApiCaller", e.message)
        mapped
    }
    // Only codes 1 and 6 are handled at this level; every other code falls into the nested when,
    // e.g. 401 reaches the login branch there.
    when (res.code) {
        1 -> {

        }

        6 -> {
            LogUtils.e("---->数据拉取失败")
        }

        else -> {

            when (res.code) {
                400 -> {
                    // Toasts and activity starts are UI work, so each such branch switches to the
                    // main dispatcher and resumes this coroutine afterwards.
                    withContext(Dispatchers.Main) {
                        ShowParamError()
                    }
                }

                500 -> {
                    withContext(Dispatchers.Main) {
                        ShowServerError()
                    }
                }

                401 -> {
                    //未登录
                    withContext(Dispatchers.Main) {
                        context.startLoginActivity(res)
                    }
                }

                402 -> {
                    //未登录柜台
                    withContext(Dispatchers.Main) {
                        context.startLoginCounterActivity(res)
                    }
                }

                4000 -> {
                    // The stored "networkStatus" defaults to 1 when absent, so the message shows
                    // unless a different value was saved.
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            ShowHttpResultMessage(res)
                        }
                    }
                }

                4001 -> {
                    LogUtils.w("网络连接超时或者网络连接不可达")
                }

                4002 -> {
                    LogUtils.e("IO异常")
                }

                504 -> {
                    LogUtils.w("断网中，没有网络缓存")
                }

                else -> {
                    // Other codes show the server msg, except the three listed codes and a null
                    // msg, e.g. code 999 with msg "x" shows "x", but 1010109 shows nothing.
                    if (res.code != 1010110 && res.code != 1010109 && res.code != 1010602) {
                        res.msg?.let { msg ->
                            withContext(Dispatchers.Main) {
                                ShowMessage(msg)()
                            }
                        }
                    }
                }
            }
        }
    }
    // The result comes back whatever its code, so callers still check the code themselves.
    return res
}
