/*
 * Requests component stocks with the given params and returns the response, turning any thrown
 * error into a result through ApiException.map so that one code check handles both cases. Code 1
 * is success and returns at once. Other codes are logged, shown as a toast, or open a login
 * screen, and the result is still returned unchanged. UI work switches to Dispatchers.Main, so
 * fetch can be called from a background coroutine.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class FetchPage(
    private val context: Context?,
    private val fragment: QuotesIndexFragment,
    private val params: JSONObject
) {
    suspend fun fetch(): HttpResult<PageListBean<QuoteBean>> {
        val result: HttpResult<PageListBean<QuoteBean>> = try {
            // The service is built from the fragment's mContext, while the constructor context is
            // used only for error mapping and for starting activities.
            val quotesService = ApiServiceFactory.createTypedService(fragment.mContext, 0)
            // 对接口的引用
            quotesService.getComponentStocks(params)
        } catch (exception: Throwable) {
            // 失败走这里
            // 在此处理错误
            val apiException = ApiException.map(context, exception)
            LogUtils.logError("ApiCaller", exception.message)
            // The mapped error becomes the result, so failures reach the code switch below instead
            // of propagating to the caller.
            apiException
        }
        // 统一在此处理
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> {
                LogUtils.logInfo("---->数据拉取失败")
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }
            504 -> {
                LogUtils.logWarning("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    // With a null context no screen opens; otherwise the result code is passed to
                    // the login screen under the "code" extra.
                    if (context != null) {
                        val i = Intent(context, LoginActivity::class.java)
                        val b = Bundle()
                        b.putInt("code", result.code)
                        i.putExtras(b)
                        context.startActivity(i)
                    }
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    if (context != null) {
                        val i = Intent(context, LoginCounterActivity::class.java)
                        val b = Bundle()
                        b.putInt("code", result.code)
                        i.putExtras(b)
                        context.startActivity(i)
                    }
                }
            }
            4000 -> {
                // The toast shows only when the stored networkStatus is 1, which is also the value
                // used when nothing is stored.
                val networkStatus = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logInfo("IO异常")
            }
            else -> {
                // The three listed codes stay silent. Any other code shows its msg if msg is not
                // null, so code 7 with msg "x" toasts "x".
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        return result
    }
}
