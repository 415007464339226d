/*
 * Fetches quote details in a suspend call and always returns an HttpResult. A thrown error is
 * mapped by ApiException.map instead of propagating. The result code then selects a log line or an
 * action built on Dispatchers.Main.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.StockDetailsBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * activity supplies the service instance. context goes to error mapping and to the login redirect
 * actions.
 */
class DetailsRequest(private val context: Context, private val activity: CommissionActivity, private val params: JSONObject) {

    // 这个 suspend 是关键！它允许在内部挂起（等待），而不阻塞主线程
    suspend fun fetch(): HttpResult<StockDetailsBean> {
        val result = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity).getQuotaDetail(params)
        } catch (tr: Throwable) {
            // Logs the original throwable's message, while the mapped result carries the code that
            // the branches below read.
            ApiException.map(context, tr).also {
                LogUtils.error("ApiCaller", tr.message)
            }
        }

        if (result.code == 1) {
            return result
        } else if (result.code == 6) {
            LogUtils.error("---->数据拉取失败")
        } else if (result.code == 500) {
            withContext(Dispatchers.Main) {
                ServerErrorToastAction()
            }
        } else if (result.code == 504) {
            LogUtils.warn("断网中，没有网络缓存")
        } else if (result.code == 400) {
            withContext(Dispatchers.Main) {
                ParamErrorToastAction()
            }
        } else if (result.code == 401) {
            withContext(Dispatchers.Main) {
                LoginRedirectAction(context, result)
            }
        } else if (result.code == 4000) {
            // The message shows only when the stored networkStatus is 1. A missing key defaults to
            // 1, so the message shows unless another value was saved.
            if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) {
                    ResultMessageToastAction(result)
                }
            }
        } else if (result.code == 402) {
            withContext(Dispatchers.Main) {
                LoginCounterRedirectAction(context, result)
            }
        } else if (result.code == 4001) {
            LogUtils.warn("网络连接超时或者网络连接不可达")
        } else if (result.code == 4002) {
            LogUtils.error("IO异常")
        } else if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
            result.msg?.let {
                withContext(Dispatchers.Main) {
                    MessageToastAction(it)
                }
            }
        }
        // Reached for every code except 1, so failures are returned rather than thrown, and
        // callers must check the code.
        return result
    }

    private class MessageToastAction(private val msg: String)

    private class ResultMessageToastAction(private val result: HttpResult<*>)

    private class ServerErrorToastAction

    private class ParamErrorToastAction

    private class LoginCounterRedirectAction(
        private val context: Context, private val result: HttpResult<*>
    )

    private class LoginRedirectAction(
        private val context: Context, private val result: HttpResult<*>
    )
}
