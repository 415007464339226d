/*
 * Calls loginAccount on the service from ApiServiceFactory with the given params and reacts to the
 * code in the HttpResult. Every UI reaction (error screens, screen launches and toasts) is
 * switched to Dispatchers.Main, while codes 6, 504, 4001 and 4002 are only logged. Whatever the
 * code, the same result is returned to the caller, so the caller can still branch on it after the
 * side effects have run.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.UserCounterBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * 拉取 UserCounterBean 数据，并按返回码处理错误提示
 */
internal suspend fun FetchUserCounterCoroutine(mContext: Context?, activity: LoginCounterActivity, params: JSONObject): HttpResult<UserCounterBean> {
    // Any throwable from the call becomes an HttpResult via ApiException.map, so the
    // code handling below always runs.
    val end = try {
        ApiServiceFactory.getEncryptedOrDefaultService(activity, true).loginAccount(params)
    } catch (throwable: Throwable) {
        val exception = ApiException.map(mContext, throwable)
        LogUtils.error("ApiCaller", throwable.message)
        exception
    }

    when (end.code) {
        1 -> {
            // success
        }
        500 -> {
            withContext(Dispatchers.Main) { fragment.ShowServerErrorCoroutine.run() }
        }
        6 -> {
            LogUtils.warn("---->数据拉取失败")
        }
        504 -> {
            LogUtils.info("断网中，没有网络缓存")
        }
        400 -> {
            withContext(Dispatchers.Main) { fragment.ShowParamErrorCoroutine.run() }
        }
        401 -> {
            // Code 401 opens the login screen and 402 the counter screen, each with this code in
            // its extras; with a null mContext neither starts.
            withContext(Dispatchers.Main) { StartLoginActivityCoroutine(mContext, end) }
        }
        402 -> {
            withContext(Dispatchers.Main) { StartCounterActivityCoroutine(mContext, end) }
        }
        4000 -> {
            // Hawk returns 1 when nothing was stored under networkStatus, so the toast shows
            // unless another value was saved.
            val networkStatus = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) { HttpMessageToastCoroutine(end) }
            }
        }
        4001 -> {
            LogUtils.info("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.warn("IO异常")
        }
        else -> {
            // 不对外显示的业务状态码
            if (end.code != 1010110 && end.code != 1010109 && end.code != 1010602) {
                // A code outside the three excluded ones shows a toast only when msg is non-null;
                // for example, code 7 with a null msg shows nothing.
                end.msg?.let {
                    withContext(Dispatchers.Main) { StringToastCoroutine(it) }
                }
            }
        }
    }
    return end
}
