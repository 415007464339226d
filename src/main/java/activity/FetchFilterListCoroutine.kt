/*
 * Requests the warrant filter list through a typed service from ApiServiceFactory and turns any
 * thrown error into the value that ApiException.map returns, so both outcomes go through the same
 * code check. Code 1 is returned at once. Any other code may log a message, show a toast on the
 * main dispatcher, or open a login screen with the code in its extras. The same response object is
 * returned in every case, so callers still see and handle failures themselves.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.FilterListBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class FetchFilterListCoroutine(
    private val context: Context?,
    private val activity: WarrantsCenterActivity
) {

    suspend fun fetch(): HttpResult<FilterListBean> {

        // Thrown errors are not rethrown. The mapped value becomes the response, so the code
        // switch below also handles failed calls.
        val response = try {
        ApiServiceFactory.createTypedService(activity, 0).getWarrantFilter()
    } catch (e: Throwable) {
        val apiException = ApiException.map(context, e)
        LogUtils.logWithTag("ApiCaller", e.message)
        apiException
    }

    if (response.code == 1) {
        return response
    }

    when (response.code) {
        6 -> LogUtils.logError("---->数据拉取失败")

        // Toasts and activity launches switch to Dispatchers.Main, because fetch may be running on
        // a background dispatcher.
        400 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("param error")
        }

        // Navigation happens only when context is non-null. With a null context nothing opens, but
        // the response is still returned.
        401 -> withContext(Dispatchers.Main) {
            context?.let {
                Intent(it, LoginActivity::class.java).apply {
                    Bundle().apply {
                        putInt("code", response.code)
                    }.let { putExtras(it) }
                }.also { intent -> it.startActivity(intent) }
            }
        }

        402 -> withContext(Dispatchers.Main) {
            context?.let {
                Intent(it, LoginCounterActivity::class.java).apply {
                    Bundle().apply {
                        putInt("code", response.code)
                    }.let { putExtras(it) }
                }.also { intent -> it.startActivity(intent) }
            }
        }

        500 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("server error")
        }

        504 -> LogUtils.logInfo("断网中，没有网络缓存")

        4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")

        4002 -> LogUtils.logError("IO异常")

        // The toast shows only when the stored "networkStatus" equals 1. A missing key defaults to
        // 1, so it still shows.
        4000 -> if (Hawk.get<Int>("networkStatus", 1) == 1) {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast(response.msg)
            }
        }

        // no toast for these codes
        1010110, 1010109, 1010602 -> {}

        else -> response.msg?.let {
            // A null msg skips the toast entirely.
            withContext(Dispatchers.Main) {
                NumberUtils.showToast(it)
            }
        }
    }
    return response
    }
}
