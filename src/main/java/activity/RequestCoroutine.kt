/*
 * Sends a deleteOptional request with the given params and always returns an HttpResult. If the
 * call throws, ApiException.map turns the Throwable into a result and the error message is logged.
 * The result's code then picks a side effect: a toast, a log line, or opening a login screen.
 * Every branch returns the same result unchanged, so callers must read the code themselves.
 */
package activity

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
 * Issues the request and handles the error codes of the response.
 * Always returns the resulting [HttpResult].
 */
class RequestCoroutine(
    private val context: Context?,
    private val activity: OptionLandActivity,
    private val params: JSONObject,
) {
    suspend operator fun invoke(): HttpResult<Any> {
        // The catch branch must also yield an HttpResult<Any>, so the when below always has a
        // result to inspect.
        val result = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity).deleteOptional(params)
        } catch (e: Throwable) {
            ApiException.map(context, e).also {
                LogUtils.logError("ApiCaller", e.message)
            }
        }
        return when {
            result.code == 1 -> result
            result.code == 500 -> {
                // Toasts and activity starts are switched to Dispatchers.Main because this suspend
                // function may be running on another dispatcher.
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
                result
            }
            result.code == 6 -> {
                LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                result
            }
            result.code == 504 -> {
                LogUtils.logWarning("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                result
            }
            result.code == 400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
                result
            }
            result.code == 401 -> {
                withContext(Dispatchers.Main) {
                    // When context is null, no screen is opened, but the result is still returned.
                    context?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        val bundle = Bundle()
                        // The code is passed in the extras, so the opened screen can tell a 401
                        // from a 402.
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
                result
            }
            result.code == 402 -> {
                withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
                result
            }
            result.code == 4000 -> {
                // The 4000 toast appears only when the Hawk value "networkStatus" is 1. The
                // default is also 1, so an unset value still shows it.
                if (Hawk.get<Int>("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
                }
                result
            }
            result.code == 4001 -> {
                LogUtils.logWarning("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                result
            }
            result.code == 4002 -> {
                LogUtils.logError("IO\u5f02\u5e38")
                result
            }
            // This is the catch-all for codes not handled above. For example, code 7 with msg "x"
            // shows "x" as a toast. The three excluded codes reach the else branch and return
            // silently.
            result.code != 1010110 && result.code != 1010109 && result.code != 1010602 -> {
                // A null msg skips the toast, but the result is still returned.
                result.msg?.let { message ->
                    withContext(Dispatchers.Main) { NumberUtils.showToast(message) }
                }
                result
            }
            else -> result
        }
    }
}
