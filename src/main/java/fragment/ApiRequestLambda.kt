/*
 * Sends the params through the default service's deleteOptional call and returns the HttpResult,
 * turning any thrown error into a result via ApiException.map so both paths share one handling
 * step. Code 1 returns at once; other codes are logged, toasted or open a login screen. UI work
 * switches to the main dispatcher, and the result is returned after handling.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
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

suspend fun QuotesIndexFragment.ApiRequestLambda(context: Context?, params: JSONObject): HttpResult<Any> {
    val result: HttpResult<Any> = try {
        // The service is built from the fragment's mContext, not the context argument, which is
        // used only for error mapping and navigation.
        ApiServiceFactory.getDefaultServiceWithContext(mContext).deleteOptional(params)
    } catch (e: Throwable) {
        // 请求异常时转换为统一的错误结果
        val errorResult = ApiException.map(context, e)
        LogUtils.logWithTag("ApiCaller", e.message)
        errorResult
    }
    if (result.code == 1) {
        return result
    }
    when (result.code) {
        6 -> LogUtils.error("---->数据拉取失败")
        500 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
        }
        504 -> LogUtils.warn("断网中，没有网络缓存")
        400 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
        }
        // 401 opens LoginActivity and 402 opens LoginCounterActivity, each with the code under
        // "code"; with a null context neither screen starts.
        401 -> {
            withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
        }
        402 -> {
            withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
        }
        4000 -> {
            // Toasts only when the stored networkStatus is 1; a missing key defaults to 1, so the
            // message shows.
            val cacheModel = Hawk.get<Int>("networkStatus", 1)
            if (cacheModel == 1) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(result.msg)
                }
            }
        }
        4001 -> {
            LogUtils.warn("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.error("IO异常")
        }
        else -> if (!(result.code == 1010110 || result.code == 1010109 || result.code == 1010602)) {
            result.msg?.let {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(it)
                }
            }
        }
    }
    return result
}
