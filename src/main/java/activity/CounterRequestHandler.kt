/*
 * Fetches the counter list through the default API service and reacts to the returned status code
 * before handing the result back. Thrown failures are mapped into an error result by
 * ApiException.map, so the caller gets a result object instead of an exception. Codes other than 1
 * are logged, shown as a toast, or open a login screen with the code in the extras. It must run in
 * a coroutine, and all UI work switches to Dispatchers.Main.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.CounterBean
import bean.HttpResult
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

internal class CounterRequestHandler(
    private val context: Context?,
    private val activity: LoginCounterActivity
) {
    suspend fun request(): HttpResult<PageListBean<CounterBean>> {
        // Any failure of the call is turned into an error result instead of being thrown
        val bean: HttpResult<PageListBean<CounterBean>> = try {
            ApiServiceFactory.getDefaultServiceWithContext(activity).getCounterList()
        } catch (e: Throwable) {
            val failure: HttpResult<PageListBean<CounterBean>> = ApiException.map(context, e)
            LogUtils.logError("ApiCaller", e.message)
            failure
        }
        // Code 1 skips all handling, and every branch returns the same bean unchanged.
        if (bean.code != 1) {
            when (bean.code) {
                6 -> LogUtils.logInfo("---->数据拉取失败")
                504 -> LogUtils.logWarning("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
                // 401 opens LoginActivity and 402 reopens LoginCounterActivity, both with the code
                // under the "code" extra; nothing happens when context is null.
                401 -> withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", bean.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
                402 -> withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", bean.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
                500 -> withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
                4000 -> {
                    // The toast shows only when the stored networkStatus is 1, and a missing key
                    // defaults to 1, so it shows unless another value was stored.
                    val status = Hawk.get<Int>("networkStatus", 1)
                    if (status != null && status == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(bean.msg)
                        }
                    }
                }
                4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logInfo("IO异常")
                else -> {
                    // These three codes stay silent, and any other unlisted code shows its msg
                    // only when msg is non-null.
                    if (bean.code != 1010110 && bean.code != 1010109 && bean.code != 1010602) {
                        bean.msg?.let { msg ->
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(msg)
                            }
                        }
                    }
                }
            }
        }
        return bean
    }
}
