/*
 * Fetches warn details for an AddWarnActivity by sending the request JSON through the default API
 * service. Any thrown error is turned into an HttpResult by ApiException.map, so the call never
 * throws. Each code other than 1 is then logged, shown as a main-thread toast or answered by
 * opening a login screen. The same result is always returned for the caller to use.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.WarnDetailsBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class FetchWarnDetailsTask(
    private val context: Context?,
    private val activity: AddWarnActivity,
    private val request: JSONObject
) {

    /**
     * Must run in a coroutine; only the toast and screen-opening branches switch to
     * Dispatchers.Main, so the request and the logging stay on the caller's dispatcher.
     */
    suspend operator fun invoke(): HttpResult<WarnDetailsBean> {
        // A failed call becomes a result whose code drives the when below, and the error's message
        // is logged under the "ApiCaller" tag.
        val result = runCatching {
            ApiServiceFactory.getDefaultServiceWithContext(activity).getWarn(request)
        }.getOrElse { error ->
            ApiException.map(context, error).also {
                LogUtils.logError("ApiCaller", error.message)
            }
        }
        // Code 1 skips all handling; every other code still returns the same result object.
        if (result.code != 1) {
            when (result.code) {
                6 -> LogUtils.logInfo("---->数据拉取失败")
                500 -> withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
                504 -> LogUtils.logWarn("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
                401 -> withContext(Dispatchers.Main) {
                    // With a null context no screen opens, and the 401 is only returned.
                    context?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        val bundle = Bundle()
                        // The login screen gets the failing code under the key "code", which is
                        // always 401 in this branch.
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
                402 -> withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        // LoginCounterActivity gets 402 under the same "code" key.
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
                4000 -> {
                    // The toast shows only when the stored networkStatus is 1, and a missing key
                    // also counts as 1 through the default.
                    val networkStatus = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(result.msg)
                        }
                    }
                }
                4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logInfo("IO异常")
                else -> {
                    // These three codes pass silently; any other code toasts its msg, and a null
                    // msg shows nothing.
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(it)
                            }
                        }
                    }
                }
            }
        }
        return result
    }
}
