/*
 * Sends a batch-insert request and reacts to the returned code. Some codes are only logged; others
 * show a toast or open a login screen. The result is then returned unchanged for callers such as
 * finishLoading.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun OptionLandActivity.callApi(context: Context?, request: JSONObject): HttpResult<Any> {
    val response = try {
        ApiServiceFactory.getDefaultServiceWithContext(this)
            .batchInsertOptional(request)
    } catch (throwable: Throwable) {
        // Failures become a result via ApiException.map, so the code checks below also cover them.
        ApiException.map(context, throwable).also {
            LogUtils.logError("ApiCaller", throwable.message)
        }
    }

    when {
        response.code == 1 -> Unit
        response.code == 6 -> LogUtils.logErrorMessage("---->数据拉取失败")
        // Toasts and activity starts run on the main dispatcher; log calls stay on the current
        // one.
        response.code == 500 -> withContext(Dispatchers.Main) { reportServerError() }
        response.code == 504 -> LogUtils.logWarning("断网中，没有网络缓存")
        response.code == 400 -> withContext(Dispatchers.Main) { reportParamError() }
        response.code == 401 -> withContext(Dispatchers.Main) { context.redirectToLogin(response) }
        response.code == 402 -> withContext(Dispatchers.Main) { context.redirectToLoginCounter(response) }
        response.code == 4000 -> {
            // Toasts only when the stored networkStatus is 1, which is also the default when
            // unset.
            val networkStatus = Hawk.get<Int>("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) { reportMessage(response) }
            }
        }
        response.code == 4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
        response.code == 4002 -> LogUtils.logErrorMessage("IO异常")
        // Reached only by codes unmatched above: code 7 with msg "busy" toasts "busy", while
        // 1010109 or a null msg does nothing.
        response.code != 1010110
                && response.code != 1010109
                && response.code != 1010602 -> {
            response.msg?.let { message ->
                withContext(Dispatchers.Main) {reportText(message)}
            }
        }
        else -> Unit
    }
    return response
}
