/*
 * Requests the security quote list with the given params, acts on the result code, and returns the
 * result unchanged. A failed request is turned into an error HttpResult by ApiException.map, so
 * request failures do not propagate and every path runs through the same code checks. Login
 * redirects and message toasts are switched onto Dispatchers.Main, while logging stays on the
 * caller's dispatcher.
 */
package fragment

import android.content.Context
import base.BaseFragment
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

class FetchQuotesCoroutine(
    private val context: Context?,
    private val optionFragment: BaseFragment<*>,
    private val params: JSONObject
) {
    /**
     * The result is returned whatever its code, so callers must check the code themselves. The
     * toasts and redirects here are only side effects.
     */
    suspend fun run(): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        var callResult: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
            // The service is built from the fragment's mContext, while the error mapping and
            // redirects use the constructor's context, which may be null.
            ApiServiceFactory.createTypedService(optionFragment.mContext, 0).getSecurityQuoteList(params)
        } catch (e: Throwable) {
            // Any failure is turned into an error result
            val errorResult: HttpResult<PageMapBean<Map<String, QuoteBean>>> = ApiException.map(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            errorResult
        }
        // The branches are tested in order: 1, 6, 500, then any code other than 504, with 504
        // falling through to the final else.
        val code = callResult.code
        if (code == 1) {
            // data returned below
        } else if (code == 6) {
            LogUtils.logError("---->数据拉取失败")
        } else if (code == 500) {
            withContext(Dispatchers.Main) {
                ServerErrorToast()
            }
        } else if (code != 504) {
            if (code == 400) {
                withContext(Dispatchers.Main) {
                    ParamErrorToast()
                }
            } else if (code == 401) {
                withContext(Dispatchers.Main) {
                    LoginRedirectAction(context, callResult).run()
                }
            } else if (code == 402) {
                withContext(Dispatchers.Main) {
                    LoginCounterRedirectAction(context, callResult).run()
                }
            } else if (code == 4000) {
                // This toast appears only while the stored "networkStatus" is 1. If the key was
                // never stored, Hawk returns the default 1, so the toast shows.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMsgToast(callResult).run()
                    }
                }
            } else if (code == 4001) {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            } else if (code == 4002) {
                LogUtils.logError("IO异常")
            } else {
                // Codes 1010110, 1010109 and 1010602 are passed on silently. Any other unmatched
                // code, for example 2001, shows its msg only when msg is non-null.
                when (callResult.code) {
                    1010110, 1010109, 1010602 -> {
                    }
                    else -> {
                        val msg = callResult.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main) {
                                showMessage(msg)
                            }
                        }
                    }
                }
            }
        } else {
            // This branch is reached only for code 504.
            LogUtils.logWarning("断网中，没有网络缓存")
        }
        return callResult
    }
}
