/*
 * Calls the reset-simulate-asset endpoint and turns either its response or a caught error into one
 * HttpResult. It then reacts to that result's code: some codes only log, some show a message on
 * the main thread, and some do nothing. The result is returned unchanged in every case.
 */
package fragment

import android.content.Context
import android.widget.Toast

import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

suspend fun fetchData(context: Context, fragment: SimulateAssetFragment, params: JSONObject): HttpResult<Any?> {

    // A thrown error is converted by ApiException.map into a result, so the code check below works
    // on a result, not an exception.
    val result = try {
        // The service is built from the fragment's context, while error mapping and toasts use the
        // context argument.
        val response = ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext)
            .resetSimulateAsset(params)
        response
    } catch (e: Throwable) {
        ApiException.map(context, e).also {
            LogUtils.e("ApiCaller", e.message)
        }
    }
    when (result.code) {
        1 -> {
        }
        6 -> {
            LogUtils.w("---->数据拉取失败")
        }
        500 -> {
            // Toasts are switched to the main dispatcher.
            withContext(Dispatchers.Main) {
                ShowMessageToast("服务器开小差了")
            }
        }
        504 -> {
            LogUtils.i("断网中，没有网络缓存")
        }
        400 -> {
            withContext(Dispatchers.Main) {
                ShowMessageToast("参数有误")
            }
        }
        401 -> {
            withContext(Dispatchers.Main) {
                context.run {
                    android.widget.Toast.makeText(context, "账号失效", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
        }
        402 -> {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, result.msg, Toast.LENGTH_SHORT).show()
            }
        }
        4000 -> {
            // A missing networkStatus defaults to 1, so the toast shows then too.
            if (Hawk.get<Int>("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) {
                    ShowMessageToast("网络异常")
                }
            }
        }
        4001 -> LogUtils.i("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.w("IO异常")
        // Like code 1, these codes get no log or message.
        1010109, 1010110, 1010602 -> {
        }
        else -> result.run {
            msg?.let {
                withContext(Dispatchers.Main) {
                    ShowMessageToast(it)
                }
            }
        }
    }
    return result
}
