/*
 * Fetches the broker queue through the typed API service and turns any thrown error into a result
 * with ApiException.map. It then reacts to the result code with toasts, logs or login screens,
 * switching to the main thread for anything that touches the UI. The result goes back to the
 * caller unchanged.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.QueueListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal suspend fun queueListFetcher(
    context: Context?,
    fragment: QuotesFragment,
    params: JSONObject
): HttpResult<QueueListBean> {
    // Both paths give a result, so the code checks below also run for network failures that were
    // mapped from exceptions.
    val result = try {
        ApiServiceFactory.createTypedService(fragment.mContext, 0).getBrokerQueue(params)
    } catch (error: Throwable) {
        val mapped = ApiException.map(context, error)
        LogUtils.error("ApiCaller", error.message)
        mapped
    }
    when {
        // Branches are tried in order and only the first match runs, so code 1 and every code
        // listed below skip the generic message toast at the end.
        result.code == 1 -> {}

        result.code == 500 -> {
            withContext(Dispatchers.Main) { ServerErrorToast() }
        }

        result.code == 504 -> {
            LogUtils.debug("断网中，没有网络缓存")
        }

        result.code == 400 -> {
            withContext(Dispatchers.Main) { ParamErrorToast() }
        }

        result.code == 401 -> {
            withContext(Dispatchers.Main) { context.startLoginActivity(result) }
        }

        result.code == 402 -> {
            withContext(Dispatchers.Main) { StartLoginCounterActivity(context, result).start() }
        }

        result.code == 4000 -> {
            // networkStatus falls back to 1 when nothing is stored, so the message shows unless
            // some other status was saved.
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) { ShowResultMessage(result).show() }
            }
        }

        result.code == 4001 -> {
            LogUtils.debug("网络连接超时或者网络连接不可达")
        }

        result.code == 4002 -> {
            LogUtils.warn("IO异常")
        }

        result.code == 6 -> {
            LogUtils.warn("---->数据拉取失败")
        }

        // these codes show no message
        result.code != 1010110
                && result.code != 1010109
                && result.code != 1010602
                -> {
            // A null msg shows nothing; for example, code 7 with msg "x" toasts "x".
            result.msg?.let { msg ->
                withContext(Dispatchers.Main) { showMessage(msg) }
            }
        }
    }
    // Error codes are returned too, so callers must check code themselves.
    return result
}
