/*
 * Requests the fragment's IPO list for its marketType, then reacts to the result's code before
 * returning that result. A thrown request error is mapped into a result, so the code handling runs
 * on both paths. Toasts and activity launches switch to the main dispatcher, and some codes are
 * only logged.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

internal suspend fun IpoListFragment.fetchPageListLambda(
    context: Context?,
): HttpResult<PageListBean<IPOBean>> = try {
    // 构建参数并通过 ApiService 调用接口
    val params = JSONObject().apply {
        // Only the first page of up to 100 entries is requested.
        put("page", 1)
        put("pageSize", 100)
        put("marketType", marketType)
    }
    // The service is built from mContext, not from the context parameter.
    val apiService = ApiServiceFactory.getDefaultServiceWithContext(mContext)
    apiService.getIpoList(
        params,
    )
} catch (e: Throwable) {
    // The mapped result takes the place of the exception, so the function returns a result instead
    // of throwing.
    val result = ApiException.map(context, e)
    LogUtils.logError("ApiCaller", e.message)
    result
}.also { result ->
    if (result.code == 1) {
        return@also
    }
    when (result.code) {
        400 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("param error")
        }

        500 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("server error")
        }

        1010110, 1010109, 1010602 -> {
            // These codes show no message
        }

        // 401 opens LoginActivity and 402 opens LoginCounterActivity, each with the code as the
        // "code" extra. A null context skips the launch.
        401 -> withContext(Dispatchers.Main) {
            if (context != null) {
                context.run {
                    val intent = Intent(this, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }

        402 -> withContext(Dispatchers.Main) {
            if (context != null) {
                context.run {
                    val intent = Intent(this, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }

        4000 -> {
            // When no networkStatus is stored, the default 1 applies, so the message toast is
            // shown.
            val networkStatus = Hawk.get<Int>("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(result.msg)
                }
            }
        }

        // These codes are only logged and are never shown to the user.
        4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logInfo("IO异常")
        6 -> LogUtils.logInfo("---->数据拉取失败")
        504 -> LogUtils.logWarning("断网中，没有网络缓存")
        else -> {
            // A null msg shows nothing.
            result.msg?.let { msg ->
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(msg)
                }
            }
        }
    }
}
