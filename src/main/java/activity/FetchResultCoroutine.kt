/*
 * Calls checkAssetAccount on the default service and reacts to the result code by logging, showing
 * a toast, or opening a login screen, then returns the result unchanged. UI work runs inside
 * withContext(Dispatchers.Main), so the function can be called from a background dispatcher.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

suspend fun MainActivity.FetchResultCoroutine(
    context: Context?,
    counterVis: Boolean
): HttpResult<Any> {
    // Thrown errors become an HttpResult through ApiException.map, so the code switch below also
    // handles them.
    val result = try {
        ApiServiceFactory.getDefaultServiceWithContext(this@FetchResultCoroutine)
            .checkAssetAccount()
    } catch (e: Throwable) {
        val res = ApiException.map(context, e)
        // Only the exception message is logged, under the tag "ApiCaller", after the mapped result
        // has been built.
        LogUtils.logWithTag("ApiCaller", e.message)
        res
    }
    when (result.code) {
        // Code 1 needs no reaction here.
        1 -> {
        }
        6 -> {
            LogUtils.logError("---->数据拉取失败")
        }
        4000 -> {
            // The stored "networkStatus" defaults to 1 when absent, so the toast shows unless a
            // different value was saved.
            val showArea: Int? = Hawk.get("networkStatus", 1)
            if (showArea == 1) {
                withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
            }
        }
        4001 -> {
            LogUtils.logInfo("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.logError("IO异常")
        }
        504 -> {
            LogUtils.logInfo("断网中，没有网络缓存")
        }
        401 -> {
            withContext(Dispatchers.Main) {
                // With a null context no login screen opens and nothing else happens for 401.
                context?.run {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    // The result code is passed on under "code", so the login screen receives 401
                    // here.
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
        402 -> {
            // When counterVis is false, a 402 result is returned with no visible reaction.
            if (counterVis) {
                withContext(Dispatchers.Main) {
                    context?.run {
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
        }
        500 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
        }
        400 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
        }
        1010110, 1010109, 1010602 -> {
            // no message is shown for these codes
        }
        else -> {
            // Unlisted codes show the server message, and a null message shows nothing.
            val msg = result.msg
            if (msg != null) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(msg)
                }
            }
        }
    }
    // Every branch falls through to here, so callers always get the same result object to inspect.
    return result
}
