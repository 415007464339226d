/*
 * Sends the instruments string as a batch request, then on the main thread dismisses the
 * fragment's progress dialog and reloads its data only when the response code is 1. execute runs
 * the network call on the IO dispatcher through fetch. fetch turns a thrown error into a result
 * with ApiException.map, then handles failure codes by logging, showing a toast or opening a login
 * screen, switching to the main thread for UI work. fetch then returns the result, so execute
 * decides on the reload.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
 * Holds the request value and the fragment whose dialog and list are updated; execute must be
 * called from a coroutine.
 */
class InstrumentsCoroutine(
    private val instruments: String,
    private val fragment: OptionalListFragment,
) {
    suspend fun execute() {
        val params =
                JSONObject().apply {
                    put("instruments", instruments)
                }
        val ctx = fragment.context
        // ctx is captured before the thread switch and passed on, while the service itself is
        // built from fragment.context read again inside fetch.
        val result = withContext(Dispatchers.IO) { fetch(ctx, params) }
        withContext(Dispatchers.Main) {
            // The dialog is dismissed for every code, but only code 1 leads to loadData.
            fragment.dismissProgressDialog()
            if (result.code == 1) {
                fragment.loadData()
            }
        }
    }

    private suspend fun fetch(ctx: Context?, params: JSONObject): HttpResult<Any?> {
        val result = try {
            ApiServiceFactory.getDefaultServiceWithContext(fragment.context)
                    .batchInsertOptional(params)
        } catch (e: Throwable) {
            // Mapping the throwable to a result lets network failures reach the same code checks
            // as server replies.
            ApiException.map(ctx, e).also { LogUtils.logWithTag("ApiCaller", e.message) }
        }
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> {
                LogUtils.logError("---->数据拉取失败")
            }
            4000 -> {
                // The toast appears only while the stored networkStatus is 1, and 1 is also the
                // default when nothing is stored.
                if (Hawk.get<Int>("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
                }
            }
            4001 -> {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logError("IO异常")
            }
            504 -> {
                LogUtils.logWarning("断网中，没有网络缓存")
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    // With a null context, for example once the fragment is detached, no screen is
                    // opened.
                    if (ctx != null) {
                        val intent = Intent(ctx, LoginActivity::class.java)
                        val extras = Bundle()
                        // The failing code, here 401, goes to the login screen under the key
                        // "code".
                        extras.putInt("code", result.code)
                        intent.putExtras(extras)
                        ctx.startActivity(intent)
                    }
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    if (ctx != null) {
                        val intent = Intent(ctx, LoginCounterActivity::class.java)
                        val extras = Bundle()
                        extras.putInt("code", result.code)
                        intent.putExtras(extras)
                        ctx.startActivity(intent)
                    }
                }
            }
            400 -> {
                withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            }
            500 -> {
                withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            }
            else -> {
                // 其他错误码：除以下几个外，提示服务端返回的信息
                if (result.code != 1010110 &&
                                result.code != 1010109 &&
                                result.code != 1010602
                ) {
                    // A null message shows no toast.
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                    }
                }
            }
        }
        return result
    }
}
