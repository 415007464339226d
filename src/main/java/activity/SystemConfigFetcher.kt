/*
 * Fetches the app's initial configuration list and reacts to any non-success result code before
 * handing the result back. An exception from the service call is turned into an HttpResult by
 * ApiException.map, so thrown and returned failures go through the same code switch. Toasts and
 * activity launches are switched to Dispatchers.Main, while logging stays on the caller's
 * dispatcher.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.SystemConfigBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class SystemConfigFetcher(
    private val context: Context?,
    private val activity: SplashActivity,
) {
    suspend fun fetch(): HttpResult<SystemConfigBean> {
        val response =
            try {
                ApiServiceFactory
                    .getDefaultServiceWithContext(activity)
                    .getAppInitConfigList()
            } catch (t: Throwable) {
                // Mapping the throwable means fetch does not rethrow it, so the caller gets a
                // result it can inspect by code.
                val mapped = ApiException.map(context, t)
                LogUtils.logError("ApiCaller", t.message)
                mapped
            }
        // Code 1 returns at once and skips every branch of the switch below.
        if (response.code == 1) return response
        when (response.code) {
            6 -> LogUtils.logInfo("---->数据拉取失败")
            // 服务器错误
            500 ->
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }
            504 -> LogUtils.logWarn("断网中，没有网络缓存")
            // 参数错误
            400 ->
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("param error")
                }
            // Codes 401 and 402 open different login screens, each passing the code in a "code"
            // extra; with a null context nothing is launched.
            401 ->
                withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(context, LoginActivity::class.java)
                        val b = Bundle()
                        b.putInt("code", response.code)
                        intent.putExtras(b)
                        context.startActivity(intent)
                    }
                }
            402 ->
                withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val b = Bundle()
                        b.putInt("code", response.code)
                        intent.putExtras(b)
                        context.startActivity(intent)
                    }
                }
            4000 -> {
                // The toast appears only when the stored networkStatus is 1, which is also the
                // default when none is stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(response.msg)
                    }
                }
            }
            4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logInfo("IO异常")
            // These codes are matched here so they stay out of the else branch and produce no
            // toast.
            1010110 -> {
            }
            1010109 -> {
            }
            1010602 -> {
            }
            else -> {
                // For any code not listed above, the server message is toasted only when it is
                // non-null.
                val msg = response.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(msg)
                    }
                }
            }
        }
        return response
    }
}
