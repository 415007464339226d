/*
 * Requests the IPO gear list with the given parameters and turns any failure into user feedback
 * before handing the result back. A thrown error is converted into an HttpResult by
 * ApiException.map, so the caller receives a result object rather than an exception. On code 1 the
 * result returns untouched. Otherwise the code chooses a log line, a toast or a login redirect,
 * switching to the main dispatcher for UI work, and still returns the same result.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.IPOGearListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchGearListCoroutine(
    private val context: Context?,
    private val activity: IPOSubscribeActivity,
    private val params: JSONObject
) {

    suspend fun invoke(): HttpResult<IPOGearListBean> {
        var data: HttpResult<IPOGearListBean>
        // Any throwable is mapped into an HttpResult, so the code checks below run on one shape
        // whether or not the request threw.
        try {
            data = ApiServiceFactory.getDefaultServiceWithContext(activity).getIpoGearList(params)
        } catch (throwable: Throwable) {
            data = ApiException.map(context, throwable)
            LogUtils.logError("ApiCaller", throwable.message)
        }

        // Code 1 is the only success path and skips all error handling.
        if (1 == data.code) {
            return data
        }

        when (data.code) {
            6 -> {
                LogUtils.logWarn("---->数据拉取失败")
            }

            400 -> {
                withContext(Dispatchers.Main) {
                    fragment.ShowParamErrorCoroutine.run()
                }
            }

            500 -> {
                withContext(Dispatchers.Main) {
                    fragment.ShowServerErrorCoroutine.run()
                }
            }

            4000 -> {
                // When no networkStatus is stored, the default of 1 applies and the message is
                // shown; any other stored value suppresses it.
                val status = Hawk.get("networkStatus", 1)
                if (status == 1) {
                    withContext(Dispatchers.Main) {
                        ShowResultMessageCoroutine(data).invoke()
                    }
                }
            }

            4001 -> {
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
            }

            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
            }

            4002 -> {
                LogUtils.logWarn("IO异常")
            }

            401 -> {
                // 跳转到登录页
                withContext(Dispatchers.Main) {
                    RedirectToLoginCoroutine(context, data).invoke()
                }
            }

            402 -> {
                // 跳转到柜台登录页
                withContext(Dispatchers.Main) {
                    RedirectToLoginCounterCoroutine(context, data).invoke()
                }
            }

            // These three codes get no log or message here and reach the caller only through the
            // returned result.
            1010110, 1010109, 1010602 -> {}
            else -> {
                // Any unlisted code shows the server message as a toast, and a null message shows
                // nothing.
                val msg = data.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        ShowStringMessageCoroutine(msg).invoke()
                    }
                }
            }
        }
        // Failure paths also return the result, so callers must check the code themselves.
        return data
    }
}
