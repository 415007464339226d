/*
 * Fetches the option list for the given JSON request and reacts to the result code with a log
 * line, a main-thread toast, an activity error screen or a login screen. Thrown errors are mapped
 * into a result so they take the same path, and the result is returned either way.
 */
package activity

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

internal class FetchPageList(
    private val context: Context?,
    private val activity: OptionLandActivity,
    private val request: JSONObject,
) {
    suspend operator fun invoke(): HttpResult<PageListBean<OptionalsBean>> {
        // ApiException.map turns any throwable into a result, so network failures reach the code
        // dispatch below instead of propagating.
        val httpResult = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity).getOptionalList(request)
        } catch (e: Throwable) {
            ApiException.map(context, e).also {
                LogUtils.e("ApiCaller", e.message)
            }
        }

        // Code 1 skips all handling below.
        if (httpResult.code == 1) {
            return httpResult
        }

        // UI branches switch to Dispatchers.Main because this suspend call may run off the main
        // thread; unlisted codes toast msg only when it is not null.
        when (httpResult.code) {
            6 -> LogUtils.e("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) {
                activity.ShowServerError()
            }

            504 -> LogUtils.w("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) {
                activity.ShowParamError()
            }

            401 -> withContext(Dispatchers.Main) {
               NavigateToLogin(context, httpResult).invoke()
            }

            402 -> withContext(Dispatchers.Main) {
                NavigateToLoginCounter(context, httpResult).invoke()
            }

            // Toasts only while the stored networkStatus is 1; when nothing is stored the default
            // of 1 applies, so the toast still shows.
            4000 -> if (Hawk.get<Int?>("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) { ShowHttpResultMessage(httpResult).invoke() }
            }

            4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.e("IO异常")
            // These codes show no message
            1010110, 1010109, 1010602 -> Unit
            else -> httpResult.msg?.let { msg ->
                withContext(Dispatchers.Main) { ShowMessage(msg).invoke() }
            }
        }

        return httpResult
    }
}
