/*
 * Sends the sort JSON through putOptionalSort, and ApiException.map turns any thrown error into a
 * result, so failures follow the same code checks. Code 1 returns at once. Other codes are logged,
 * or shown or redirected on the main thread. The result itself is always returned to the caller.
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

suspend inline fun sortRequestCoroutine(context: Context, activity: OptionLandActivity, obj: JSONObject): HttpResult<Any> {
    // 请求失败时把异常转换成结果，之后按同样的错误码处理
    val result = try {
        ApiServiceFactory.getDefaultServiceWithContext(activity).putOptionalSort(obj)
    } catch (e: Throwable) {
        val failure = ApiException.map(context, e)
        LogUtils.logError("ApiCaller", e.message)
        failure
    }
    if (result.code == 1) {
        return result
    }
    when {
        result.code == 6 -> {
            LogUtils.logInfo("---->数据拉取失败")
        }
        result.code == 500 -> {
            withContext(Dispatchers.Main) { activity.ShowServerErrorCoroutine() }
        }
        result.code == 504 -> {
            LogUtils.logWarn("断网中，没有网络缓存")
        }
        result.code == 400 -> {
            withContext(Dispatchers.Main) { activity.ShowParamErrorCoroutine() }
        }
        result.code == 401 -> {
            withContext(Dispatchers.Main) { startLoginCoroutine(context, result) }
        }
        result.code == 402 -> {
            withContext(Dispatchers.Main) { startLoginCounterCoroutine(context, result) }
        }
        result.code == 4000 -> {
            // The message is shown only when the stored networkStatus is 1, which is also the
            // default when nothing is saved.
            val networkStatus = Hawk.get<Int?>("networkStatus",1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) { activity.ShowResultMessageCoroutine(result) }
            }
        }
        result.code == 4001 -> {
            LogUtils.logWarn("网络连接超时或者网络连接不可达")
        }
        result.code == 4002 -> {
            LogUtils.logInfo("IO异常")
        }
        else -> {
            // If the result has no msg, it is returned without showing anything.
            val message = result.msg ?: return result

            // These three codes return without a message; every other code that has a msg shows
            // it.
            if (!(result.code == 1010110 || result.code == 1010109 || result.code == 1010602)) {
                withContext(Dispatchers.Main) { activity.ShowMessageCoroutine(message) }
            }
        }
    }

    return result
}
