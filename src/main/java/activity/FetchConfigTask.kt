/*
 * Loads the enum configuration and turns its result code into user feedback. Any thrown error
 * becomes an error result, so the caller always gets a body back. Codes 1 and 6 return early.
 * Other codes show a toast, open a login page or write a log line, and the UI work is switched to
 * the main dispatcher.
 */
package activity

import android.content.Context
import bean.EnumConfigBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiCaller
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * 请求枚举配置接口，并按返回码处理错误
 */
internal object FetchConfigTask {
    suspend fun fetch(activity: SplashActivity, context: Context?): HttpResult<EnumConfigBean> {
        val body = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity).getEnumConfig()
        } catch (e: Throwable) {
            ApiCaller.errorResult<EnumConfigBean>(context, e).also {
                LogUtils.error("ApiCaller", e.message)
            }
        }

        if (body.code == 1) return body
        if (body.code == 6) {
            LogUtils.info("---->数据拉取失败")
            return body
        }

        // UI calls are wrapped in withContext(Dispatchers.Main), so they run on the main thread
        // whichever dispatcher called fetch.
        when (body.code) {
            400 -> withContext(Dispatchers.Main) { fragment.ShowParamError().show() }
            500 -> withContext(Dispatchers.Main) { fragment.ShowServerError().show() }
            401 -> withContext(Dispatchers.Main) { fragment.NavigateToLogin(context, body) }
            402 -> withContext(Dispatchers.Main) { fragment.NavigateToLoginCounter(context, body) }
            4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.info("IO异常")
            4000 -> {
                // The message shows only when the stored network status is 1, which is also the
                // default when nothing is stored.
                val status = Hawk.get("networkStatus", 1)
                if (status == 1) withContext(Dispatchers.Main) { fragment.ShowResultMessage(body).show() }
            }

            504 -> LogUtils.warn("断网中，没有网络缓存")
            else -> {
                // Codes 1010110, 1010109 and 1010602 stay silent; any other code shows its message
                // if it has one.
                val checkSkip = body.code != 1010110 && body.code != 1010109 && body.code != 1010602
                if (checkSkip && body.msg != null) {
                    withContext(Dispatchers.Main) { ShowMessage(body.msg!!)() }
                }
            }
        }
        return body
    }
}
