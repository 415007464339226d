/*
 * Fetches the counter list and turns any exception into an HttpResult, so callers always get a
 * result back instead of a throw. Code 1 comes back untouched. Other codes lead to a log line, a
 * toast or a redirect to a login screen, with each UI step switched to Dispatchers.Main. Codes
 * without a branch show the server message unless they are on the silent list.
 */
package activity

import android.content.Context

import bean.CounterBean
import bean.HttpResult
import bean.PageListBean

import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

// Loads the counter list and reacts to non-success result codes; UI work runs on the main thread.
internal class FetchPageCoroutine(
    private val context: Context,
    private val activity: LoginCounterActivity,
) {
    suspend operator fun invoke(): HttpResult<PageListBean<CounterBean>> {
        val result = try {
            // A thrown exception is logged and mapped into an error result, so network failures
            // also reach the code checks below.
            ApiServiceFactory.getDefaultServiceWithContext(activity).getCounterList()
        } catch (e: Throwable) {
            val errorResult = ApiException.map(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            errorResult
        }

        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> {
                LogUtils.logError("---->数据拉取失败")
                return result
            }
            500 -> {
                // UI actions switch to the main thread because this suspend function may be
                // running on a background dispatcher.
                withContext(Dispatchers.Main) { ServerErrorToast().invoke() }
                return result
            }
            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
                return result
            }
            400 -> {
                withContext(Dispatchers.Main) { ParamErrorToast().invoke() }
                return result
            }
            401 -> {
                withContext(Dispatchers.Main) { LoginRedirect(context, result).invoke() }
                return result
            }
            402 -> {
                withContext(Dispatchers.Main) { AccountRedirect(context, result).invoke() }
                return result
            }
            4000 -> {
                // Hawk returns 1 when no value was ever stored, so the toast shows unless
                // networkStatus was saved as something else.
                val networkStatus =
                    Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { ResultMessageToast(result).invoke() }
                }
                return result
            }
            4001 -> {
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
                return result
            }
            4002 -> {
                LogUtils.logError("IO异常")
                return result
            }
        }

        // These codes are returned without showing a message.
        if (result.code in listOf(1010110, 1010109, 1010602)) {
            return result
        }

        // A null msg shows nothing; for example, code 9 with msg "x" shows "x" as a toast.
        result.msg?.let { msg ->
            withContext(Dispatchers.Main) { MessageToast(msg).invoke() }
        }
        return result
    }
}
