/*
 * Sends the sort parameters through putOptionalSort and returns the HttpResult, turning any thrown
 * error into a result with ApiException.map. Any code other than 1 is then routed by value: some
 * codes only log, others show a toast or open a login screen on the main thread.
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

class FetchResultCoroutine(
    private val context: Context?,
    private val fragment: OptionalListFragment,
    private val param: JSONObject
) {

    /**
     * Every path returns a result rather than throwing, so a caller only needs to check the code.
     */
    suspend operator fun invoke(): HttpResult<Any> {
        val httpResult: HttpResult<Any> = try {
            ApiServiceFactory.getDefaultServiceWithContext(fragment.peekContext()).putOptionalSort(param)
        } catch (e: Throwable) {
            // The mapped exception becomes the result, so its code goes through the same when
            // below as a server reply.
            val apiException = ApiException.map(context, e)
            LogUtils.e("ApiCaller", e.message)
            apiException
        }

        // 若 code = 1，说明请求网络数据成功
        if (httpResult.code == 1) {
            return httpResult
        }
        // 处理返回的 code
        when (httpResult.code) {
            6 -> {
                LogUtils.e("---->数据拉取失败")
            }
            500 -> {
                // Toasts are switched to Dispatchers.Main because this suspend function may run on
                // another dispatcher.
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }
            504 -> {
                LogUtils.w("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }
            // Puts the code into the extras and starts LoginActivity; if context is null, nothing
            // is started.
            401 -> {
                withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", httpResult.code)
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
                        bundle.putInt("code", httpResult.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
            }
            4000 -> {
                // The stored networkStatus defaults to 1 when absent, so the toast shows unless
                // another value was saved.
                var networkStatus = Hawk.get<Int?>("networkStatus", 1)
                // 仅在 networkStatus 为 1 时提示
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(httpResult.msg)
                    }
                }
            }
            4001 -> {
                LogUtils.w("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.e("IO异常")
            }
            // 这些状态码不提示
            1010110, 1010109, 1010602 -> {}
            // 其他业务错误，在此处理
            else -> httpResult.msg?.let {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(it)
                }
            }
        }
        // Failing results are returned unchanged, so the caller still sees the code.
        return httpResult
    }
}
