/*
 * Loads the user index over the network and returns the result whether or not it succeeded. A
 * thrown error is turned into a result by ApiException.map, so failures go through the same code
 * switch. Each non-success code leads to a log line, a toast or a navigation step, and UI work
 * switches to the main dispatcher.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.UserBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

internal class FetchUserCoroutine(private val context: Context, private val activity: PersonDataActivity) {
    suspend operator fun invoke(): HttpResult<UserBean> {
        val result: HttpResult<UserBean> = try {
            ApiServiceFactory.getEncryptedOrDefaultService(activity, true).getUserIndex()
        } catch (e: Throwable) {
            ApiException.map(context, e).also { LogUtils.logError("ApiCaller", e.message) }
        }
        // Code 1 counts as success and returns with no side effects.
        if (result.code == 1) return result
        when (result.code) {
            6 -> LogUtils.logInfo("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { ParamErrorToastCoroutine() }
            401 -> withContext(Dispatchers.Main) { NavigateToLogin(context, result)() }
            402 -> withContext(Dispatchers.Main) { NavigateToLoginCounter(context, result)() }
            4000 -> {
                // The toast shows only while the stored networkStatus is 1. A missing key defaults
                // to 1, so it toasts then too.
                val netStatus: Int? = Hawk.get("networkStatus", 1)
                if (netStatus == 1) withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
            }
            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logInfo("IO异常")
            else -> {
                // These three codes are excluded from the fallback toast that shows the server
                // message.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                }
            }
        }
        return result
    }
}
