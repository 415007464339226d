package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.GainDistributeBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * Runs one gain-distribution request and reacts to a failed result code before handing the result
 * back; context may be null, in which case the login screens are not opened.
 */
class GainDistributeTask(
    private val context: Context?,  // 可为 null
    private val fragment: MarketOverviewFragment,
    private val params: JSONObject
) {
    suspend fun load(): HttpResult<GainDistributeBean> {
        // The service is built from fragment.mContext, while error mapping and navigation below
        // use the context passed in.
        val b = runCatching {
            ApiServiceFactory.createTypedService(
                fragment.mContext, 0
            ).getGainDistribution(params)
        }.getOrElse { e ->
            val ex = ApiException.map(context, e)
            LogUtils.error("ApiCaller", e.message)
            ex
        }

        // Code 1 means success and skips all handling.
        if (b.code != 1) {
            when (b.code) {
                // Toasts and activity starts are switched to the main thread.
                500 -> withContext(Dispatchers.Main) {
                    "server error"?.let { NumberUtils.showToast(it) }
                }
                400 -> withContext(Dispatchers.Main) {
                    "param error"?.let { NumberUtils.showToast(it) }
                }
                // 401 opens LoginActivity and 402 opens LoginCounterActivity, each given the
                // failing code under "code".
                401 -> withContext(Dispatchers.Main) {
                    context?.let {
                        val i = Intent(it, LoginActivity::class.java)
                            .apply { putExtras(Bundle().apply { putInt("code", b.code) }) }
                        it.startActivity(i)
                    }
                }
                402 -> withContext(Dispatchers.Main) {
                    context?.let {
                        val i = Intent(it, LoginCounterActivity::class.java)
                            .apply { putExtras(Bundle().apply { putInt("code", b.code) }) }
                        it.startActivity(i)
                    }
                }
                6 -> LogUtils.info("---->数据拉取失败")
                504 -> LogUtils.warn("断网中，没有网络缓存")
                4000 -> {
                    // A missing key reads as 1, so the server message is shown unless
                    // networkStatus holds another value.
                    val network: Int? = Hawk.get<Int>("networkStatus", 1)
                    if (network == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(b.msg)
                        }
                    }
                }
                4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.info("IO异常")
                // These codes are handled silently.
                1010110, 1010109, 1010602 -> { /* no message shown for these codes */ }
                else -> {
                    // Any other code shows the server message only when it is non-null.
                    val msg = b.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                    }
                }
            }
        }
        // Failed results are returned too, so callers must check code themselves.
        return b
    }
}
