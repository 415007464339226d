/*
 * Requests a page of security quotes and reacts to the result code before returning the result. A
 * thrown request failure is turned by ApiException.map into a result of the same type, so both
 * paths share one code switch. Each code is either logged, ignored, or handled with UI work on the
 * main thread. That UI work is a dialog, a message, or a login screen.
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

internal suspend fun NewsListFragment.NewsLoadLambda(
    mContext: Context,
    requestBody: JSONObject
): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
    return try {
        ApiServiceFactory.createTypedService(mContext, 0).getSecurityQuoteList(requestBody)
    } catch (e: Throwable) {
        // The mapped result carries the code that the switch below acts on. The exception message
        // is only logged.
        ApiException.map(mContext, e).also {
            LogUtils.logWithTag("ApiCaller", e.message)
        }
    }.also {
        // Handling runs inside also, so the switch never changes the result the caller receives.
        when (it.code) {
            1 -> {
                //成功，不做处理
            }

            6 -> {
                LogUtils.logFailure("---->数据拉取失败")
            }

            500 -> {
                withContext(Dispatchers.Main) {
                    ShowServerError().show()
                }
            }

            504 -> {
                LogUtils.logMessage("断网中，没有网络缓存")
            }

            400 -> {
                withContext(Dispatchers.Main) {
                    ShowParamError().show()
                }
            }

            401 -> {
                withContext(Dispatchers.Main) {
                    NavigateToLogin(mContext, it)
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    NavigateToLoginCounter(mContext, it)
                }
            }

            4000 -> {
                // An unset networkStatus reads as 1. The error is shown only when the value is 1.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ShowErrorMessage(it)
                    }
                }
            }

            4001 -> {
                LogUtils.logMessage("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.logFailure("IO异常")
            }

            else -> {
                // Any other code shows its msg on the main thread when msg is non-null. These
                // three codes stay silent; for example, 1010109 shows nothing.
                if (1010110 != it.code &&
                    1010109 != it.code &&
                    1010602 != it.code
                ) {
                    //以上错误码不显示提示
                    it.msg?.let { msg ->
                        withContext(Dispatchers.Main) {
                            showMessage(msg)
                        }
                    }
                }


            }
        }
    }
}
