/*
 * Sends params through the service from ApiServiceFactory and returns the response, turning a
 * thrown error into a result through ApiException.map so it is returned like any other response.
 * Any code other than 1 then triggers a side effect chosen by code: a log line, a toast, or
 * starting a login screen. All UI work is switched to the main dispatcher.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import activity.LoginActivity
import activity.LoginCounterActivity
import bean.HttpResult
import bean.UserCounterBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * 用户计数器获取类
 */
class UserCounterFetcher(
    private val context: Context?,
    private val tradeAccountFragment: TradeFragment,
    private val params: com.alibaba.fastjson.JSONObject
) {
    suspend operator fun invoke(): HttpResult<UserCounterBean> {
        var b = try {
            // Uses tradeAccountFragment.context for the service, while error mapping, toasts and
            // activity starts use the separately passed context.
            ApiServiceFactory.getEncryptedOrDefaultService(
                tradeAccountFragment.context,
                true
            ).loginAccount(params)
        } catch (e: Throwable) {
            val apiException = ApiException.map(context, e)
            LogUtils.printTagged("ApiCaller", e.message)
            apiException
        }
        // Code 1 is the only value that skips all handling; the response is returned unchanged
        // either way.
        if (b.code != 1) {
            when (b.code) {
                6 -> LogUtils.printError("---->数据拉取失败")
                // With a null context, 401 and 402 do nothing; otherwise the code is passed to the
                // started activity under the "code" extra.
                401 -> context?.let {
                    withContext(Dispatchers.Main) {
                        var intent = Intent(context, LoginActivity::class.java)
                        var bundle = Bundle()
                        bundle.putInt("code", b.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
                402 -> context?.let {
                    withContext(Dispatchers.Main) {
                        var intent = Intent(context, LoginCounterActivity::class.java)
                        var bundle = Bundle()
                        bundle.putInt("code", b.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
                400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
                500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                4000 -> {
                    // Toast for 4000 only when the stored networkStatus is 1; a missing key counts
                    // as 1.
                    if (Hawk.get("networkStatus", 1)==1) {
                        withContext(Dispatchers.Main) { NumberUtils.showToast(b.msg) }
                    }
                }
                4001 -> LogUtils.printInfo("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.printError("IO异常")
                504 -> LogUtils.printInfo("断网中，没有网络缓存")
                else -> if (b.code != 1010110 && b.code != 1010109&& b.code != 1010602) {
                    val msg = b.msg
                    msg?.let { withContext(Dispatchers.Main) { NumberUtils.showToast(it) } }
                }
            }
        }
        return b
    }
}
